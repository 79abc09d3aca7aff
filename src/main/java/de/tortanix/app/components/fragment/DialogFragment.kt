/*
 * Fragment base shown as a plain alert dialog wrapping its view binding, a full-screen dialog, or
 * a bottom sheet, chosen by overriding behavior. onCreateDialog builds the dialog that matches
 * behavior, and a bottom sheet is expanded once it is shown. For a hideable bottom sheet with
 * dismissWithAnimation set, dismiss and dismissAllowingStateLoss first slide the sheet to hidden
 * and finish only when it gets there. waitingForDismissAllowingStateLoss remembers, across that
 * wait, which dismiss variant to complete with.
 */
package de.tortanix.app.components.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.tortanix.app.R

abstract class DialogFragment : ViewBindingAppFragment() {

    /**
     * Set just before an animated dismiss starts and read by dismissAfterAnimation once the sheet
     * is hidden.
     */
    private var waitingForDismissAllowingStateLoss: Boolean = false

    protected open val behavior: Behavior = Behavior.DIALOG

    private val isBottomSheet: Boolean get() = behavior == Behavior.BOTTOM_SHEET

    private val isFullscreenDialog: Boolean get() = behavior == Behavior.FULLSCREEN_DIALOG

    /**
     * FULLSCREEN_DIALOG counts as a dialog, so it never tries the bottom sheet animation.
     */
    private val isDialog: Boolean get() = behavior == Behavior.DIALOG || isFullscreenDialog

    /**
     * Creates the dialog for the current [behavior]: the default dialog for
     * [Behavior.FULLSCREEN_DIALOG], a [BottomSheetDialog] for [Behavior.BOTTOM_SHEET],
     * otherwise the [Dialog] from [onCreateDialog] wrapping the root of the view binding.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = when {
        isFullscreenDialog -> super.onCreateDialog(savedInstanceState)
        isBottomSheet -> onCreateBottomSheetDialog()
        else -> onCreateDialog(viewBinding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isBottomSheet) expandBottomSheetWorkaround()
    }

    private fun onCreateBottomSheetDialog(): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    protected open fun onCreateDialog(view: View): Dialog {
        return MaterialAlertDialogBuilder(view.context, R.style.Theme_App_MaterialAlertDialog)
            .setView(view)
            .create()
    }

    override fun dismiss() {
        // Dialog behaviours dismiss at once; a bottom sheet uses the plain dismiss only when no
        // animated dismiss was started.
        if (isDialog || !tryDismissWithAnimation(false)) {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        if (isDialog || !tryDismissWithAnimation(true)) {
            super.dismissAllowingStateLoss()
        }
    }

    private fun tryDismissWithAnimation(allowingStateLoss: Boolean): Boolean {
        (dialog as? BottomSheetDialog)?.let { dialog ->
            dialog.behavior.let { behavior ->
                if (behavior.isHideable && dialog.dismissWithAnimation) {
                    dismissWithAnimation(behavior, allowingStateLoss)
                    return true
                }
            }
        }
        return false
    }

    private fun dismissWithAnimation(
        behavior: BottomSheetBehavior<*>,
        allowingStateLoss: Boolean
    ) {
        waitingForDismissAllowingStateLoss = allowingStateLoss
        // An already hidden sheet reports no further state change, so the callback would never
        // fire; finish the dismiss directly.
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            dismissAfterAnimation()
            return
        }
        // The callback is registered before the state is changed, so the switch to hidden is
        // observed.
        behavior.addBottomSheetCallback(BottomSheetDismissCallback())
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun dismissAfterAnimation() {
        if (waitingForDismissAllowingStateLoss) {
            super.dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }
    }

    /**
     * Workaround for inconsistent behavior of BottomSheetDialog: once shown, the bottom sheet
     * is expanded and its container is laid out again.
     */
    @Deprecated(message = "")
    private fun expandBottomSheetWorkaround() {
        (dialog as? BottomSheetDialog)?.setOnShowListener { _ ->
            (dialog?.findViewById<View>(R.id.design_bottom_sheet))?.let { bottomSheet: View ->
                bottomSheet.post {
                    (dialog as? BottomSheetDialog)?.behavior?.state =
                        BottomSheetBehavior.STATE_EXPANDED
                    // Request a new layout of the bottom sheet's container.
                    bottomSheet.parent.parent.requestLayout()
                }
            }
        }
    }

    enum class Behavior {
        DIALOG,
        FULLSCREEN_DIALOG,
        BOTTOM_SHEET
    }

    private inner class BottomSheetDismissCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only the hidden state completes the dismiss; intermediate states while sliding are
            // ignored.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismissAfterAnimation()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
