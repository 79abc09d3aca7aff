/*
 * Extension helpers for showing, adding, replacing and removing an AppCompatDialogFragment through
 * a FragmentManager. Each public method wraps a private unsafe variant in runCatching and only
 * logs a warning on failure, so exceptions from the transaction never reach the caller. Tags
 * default to the fragment class's simple name, and the duplicate checks look up that tag.
 */
package de.tortanix.app.components.fragment

import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import de.tortanix.app.components.setKeepScreenOn
import de.tortanix.log.LoggerDelegate
import de.tortanix.log.logger

object DialogFragmentUtil {

    private val log: LoggerDelegate by logger()

    fun AppCompatDialogFragment.showDialog(
        fragmentManager: FragmentManager,
        singleInstance: Boolean = true,
        tag: String? = this::class.java.simpleName
    ) {
        runCatching {

            showDialogUnsafe(fragmentManager, tag, singleInstance)

        }.onFailure { log.warning(it) }
    }

    private fun AppCompatDialogFragment.showDialogUnsafe(
        fragmentManager: FragmentManager,
        tag: String?,
        singleInstance: Boolean
    ) {
        val ft = fragmentManager.beginTransaction()
        val previous = fragmentManager.findFragmentByTag(tag)
        // With singleInstance, an existing fragment under this tag wins and nothing is shown.
        // Otherwise the old one is removed in the same transaction that shows the new one.
        if (previous != null) {
            if (singleInstance) {
                return
            } else {
                ft.remove(previous)
            }
        }
        ft.addToBackStack(null)
        this.show(ft, tag)
        // Runs the commit made by show right away, so an immediate second call already finds this
        // fragment by tag.
        fragmentManager.executePendingTransactions()
    }

    fun AppCompatDialogFragment.show(
        fragmentManager: FragmentManager,
        resId: Int,
        tag: String = this::class.java.simpleName
    ) {
        runCatching {

            showUnsafe(fragmentManager, resId, tag)

        }.onFailure { log.warning(it) }
    }

    private fun AppCompatDialogFragment.showUnsafe(fragmentManager: FragmentManager, resId: Int, tag: String) {
        val ft = fragmentManager.beginTransaction()
        val previous = fragmentManager.findFragmentByTag(tag)
        if (previous != null) {
            ft.remove(previous)
        }
        // Unlike showDialogUnsafe, an existing fragment with the tag is always removed, and this
        // transaction is not added to the back stack.
        ft.add(resId, this, tag).commit()
    }

    fun AppCompatDialogFragment.replace(
        fragmentManager: FragmentManager,
        resId: Int,
        tag: String = this::class.java.simpleName
    ) {
        runCatching {

            replaceUnsafe(fragmentManager, resId, tag)

        }.onFailure { log.warning(it) }
    }

    private fun AppCompatDialogFragment.replaceUnsafe(fragmentManager: FragmentManager, resId: Int, tag: String) {

        fragmentManager.beginTransaction()

            .replace(resId, this, tag)

            .addToBackStack(tag)

            .commit()
    }

    fun AppCompatDialogFragment.remove(
        fragmentManager: FragmentManager
    ) {
        runCatching {

            removeUnsafe(fragmentManager)

        }.onFailure { log.warning(it) }
    }

    private fun AppCompatDialogFragment.removeUnsafe(fragmentManager: FragmentManager) {

        fragmentManager.beginTransaction()

            .remove(this)

            .commit()
    }

    fun AppCompatDialogFragment.finishActivity() {

        if (activity != null && activity?.isFinishing == true)
            return

        activity?.finish()
    }

    fun AppCompatDialogFragment.setKeepScreenOn() {
        // Prefers the dialog's window and falls back to the activity's window when there is no
        // dialog or it has no window.
        val window: Window? = dialog?.window ?: activity?.window
        window?.setKeepScreenOn()
    }
}
