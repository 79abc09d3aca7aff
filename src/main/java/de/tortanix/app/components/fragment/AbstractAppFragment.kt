/*
 * Base for the app's Hilt-injected fragments. Once the view exists, it runs the overridable
 * setupBinding, registerEvents and registerUiStates hooks in that order, and logs any failure
 * instead of rethrowing it. It calls dispatch on each return to the foreground and creates its
 * dialog as a FragmentDialog. It owns at most one progress dialog, which setProgressDialog creates
 * on demand and onStop dismisses.
 */
package de.tortanix.app.components.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.app.R
import de.tortanix.app.components.AbstractAppActivity
import de.tortanix.app.components.dialog.AlertDialog
import de.tortanix.app.components.dialog.ProgressDialog
import de.tortanix.log.log

@AndroidEntryPoint
abstract class AbstractAppFragment : Hilt_AbstractAppFragment() {

    /**
     * Cleared by the dismiss listener, so a later loading state builds a fresh dialog.
     */
    private var progressDialog: AlertDialog? = null

    override fun getTheme() = R.style.Theme_SMARD_Dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        return try {
            super.onViewCreated(view, savedInstanceState)
            registerViewModel()
        } catch (throwable: Throwable) {
            throwable.log(this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = FragmentDialog(requireActivity(), theme)

    override fun onForeground() {
        super.onForeground()
        dispatch()
    }

    private fun registerViewModel() {
        setupBinding()
        registerEvents()
        registerUiStates()
    }

    protected fun navigateBack() {
        if (dialog != null && showsDialog) dismiss()
        else (activity as? AbstractAppActivity)?.onBackPressed()
    }

    override fun onStop() {
        progressDialog?.dismiss()
        super.onStop()
    }

    protected open fun setupBinding() {
    }

    protected open fun registerEvents() {
    }

    protected open fun registerUiStates() {
    }

    @Deprecated("Improve this")
    fun setProgressDialog(state: ProgressDialog.State) {

        // A non-loading state with no open dialog creates nothing, since setState would only
        // dismiss it.
        if (progressDialog == null && state.isLoading) {
            progressDialog = ProgressDialog.Builder(requireActivity())
                .setOnDismissListener { progressDialog = null }
                .show()
        }

        progressDialog?.run {
            with(ProgressDialog) { setState(state) }
        }
    }

}
