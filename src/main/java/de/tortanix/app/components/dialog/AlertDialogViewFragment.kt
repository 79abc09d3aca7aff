package de.tortanix.app.components.dialog

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.annotation.CallSuper
import androidx.annotation.StyleRes
import de.tortanix.app.R
import de.tortanix.app.components.fragment.DialogFragment
import de.tortanix.app.databinding.ContentAlertDialogBinding

/**
 * Dialog fragment showing its content in the alert dialog layout.
 */
public abstract class AlertDialogViewFragment : DialogFragment() {

    override val behavior: DialogFragment.Behavior
        get() = DialogFragment.Behavior.DIALOG

    /**
     * [ViewBinding] for this fragment.
     */
    override val viewBinding: ContentAlertDialogBinding by DialogFragmentViewBindingDelegate(ContentAlertDialogBinding::class.java)

    @StyleRes
    override fun getTheme(): Int {
        // Gives the fragment's dialog the app's Material alert dialog theme.
        return R.style.Theme_App_MaterialAlertDialog
    }

    /**
     * Returns null before the dialog exists or when it is not an appcompat AlertDialog.
     */
    override fun getDialog(): androidx.appcompat.app.AlertDialog? {
        return super.getDialog() as? androidx.appcompat.app.AlertDialog
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so onDialogCreated overrides must tolerate repeated
        // calls.
        dialog?.let { onDialogCreated(it) }
    }

    /**
     * Function called on every resume while [dialog] is an alert dialog.
     */
    @CallSuper
    public open fun onDialogCreated(dialog: androidx.appcompat.app.AlertDialog) {}
}
