/*
 * Shows an email-confirmation dialog driven by its view model. The dialog reports user input to
 * the view model's onEvent, and each emitted state is drawn onto the alert-dialog binding. One-off
 * effects either post a message or close the fragment. newInstance passes in the code as fragment
 * arguments.
 */
package de.tortanix.bela.presentation.user

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.user.feature.account.email.ConfirmEmailContract
import de.tortanix.user.feature.account.email.ConfirmEmailViewModel
import de.tortanix.user.feature.account.email.setState
import de.tortanix.user.feature.account.email.setup

@AndroidEntryPoint
@TrackingScreen("Confirm Email")
class ConfirmEmailFragment : Hilt_ConfirmEmailFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes.
     */
    private val viewModel: ConfirmEmailViewModel by viewModels()
    override val viewBinding: ContentAlertDialogBinding by DialogFragmentViewBindingDelegate(ContentAlertDialogBinding::class.java)

    override fun onDialogCreated(dialog: AlertDialog) {
        super.onDialogCreated(dialog)
        // Passing onEvent lets the dialog report user input to the view model.
        dialog.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        collectLifecycleFlow(viewModel.state) { state -> viewBinding.setState(state) }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is ConfirmEmailContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is ConfirmEmailContract.Effect.Finish -> navigateBack()
            }
        }
    }

    companion object {
        fun newInstance(code: String) = ConfirmEmailFragment().apply {
            // The key comes from the Arguments class, so any reader of these arguments must get it
            // through getBundleKey on that same class.
            val key = getBundleKey(ConfirmEmailContract.Arguments::class.java)
            arguments = bundleOf(key to ConfirmEmailContract.Arguments(code))
        }
    }
}
