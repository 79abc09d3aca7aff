/*
 * Shows a dialog for a security question and returns the answer to the caller as a fragment
 * result. User events from the dialog and from its bound content view both go to the view model's
 * onEvent. The view model's state is redrawn into the binding. Its one-off effects post a message,
 * deliver the answer, or close the dialog. Callers create it through newInstance, which stores the
 * question in the arguments bundle.
 */
package de.tortanix.bela.presentation.user

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.user.feature.account.securityquestion.SecurityQuestionContract
import de.tortanix.user.feature.account.securityquestion.SecurityQuestionViewModel
import de.tortanix.user.feature.account.securityquestion.setState
import de.tortanix.user.feature.account.securityquestion.setup

@TrackingScreen(screenName = "Security Question")
@AndroidEntryPoint
class SecurityQuestionFragment : Hilt_SecurityQuestionFragment() {

    override val viewBinding by DialogFragmentViewBindingDelegate(ContentAlertDialogBinding::class.java)

    private val viewModel by viewModels<SecurityQuestionViewModel>()

    override fun onDialogCreated(dialog: AlertDialog) {
        super.onDialogCreated(dialog)
        // The dialog forwards its own events to the view model here, and setupBinding forwards
        // those of the content view.
        dialog.setup(viewModel::onEvent)
    }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // Each new state is rendered into the binding that setupBinding wired up.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is SecurityQuestionContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is SecurityQuestionContract.Effect.SecurityAnswer -> setFragmentResult(
                    getBundleKey<SecurityQuestionContract.Result>(),
                    bundleOf(
                        getBundleKey<SecurityQuestionContract.Result>() to
                            SecurityQuestionContract.Result(effect.securityAnswer)
                    )
                )
                is SecurityQuestionContract.Effect.Finish -> navigateBack()
            }
        }
    }

    companion object {
        /**
         * The question goes into the arguments rather than a field, so it survives re-creation of
         * the fragment.
         */
        fun newInstance(securityQuestion: String) = SecurityQuestionFragment().apply {
            arguments = bundleOf(
                getBundleKey<SecurityQuestionContract.Arguments>() to
                    SecurityQuestionContract.Arguments(securityQuestion)
            )
        }
    }
}
