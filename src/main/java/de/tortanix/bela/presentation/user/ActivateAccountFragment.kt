/*
 * Shows account activation as an alert dialog driven by ActivateAccountViewModel. Input from both
 * the dialog and its view binding goes to the view model's onEvent. Each state emission redraws
 * the binding. Effects either send a message or close the screen through navigateBack. The
 * activation token reaches the screen through the argument bundle that newInstance builds.
 */
package de.tortanix.bela.presentation.user

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.user.feature.account.activate.ActivateAccountContract
import de.tortanix.user.feature.account.activate.ActivateAccountViewModel
import de.tortanix.user.feature.account.activate.setState
import de.tortanix.user.feature.account.activate.setup

@AndroidEntryPoint
@TrackingScreen(screenName = "Activate Account")
class ActivateAccountFragment : Hilt_ActivateAccountFragment() {

    override val viewBinding by DialogFragmentViewBindingDelegate(ContentAlertDialogBinding::class.java)
    private val viewModel by viewModels<ActivateAccountViewModel>()

    override fun onDialogCreated(dialog: AlertDialog) {
        super.onDialogCreated(dialog)
        // The dialog and the binding below share the same onEvent handler, so events from either
        // end up in one view model.
        dialog.setup(viewModel::onEvent)
    }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // The when has a branch for each of the two effect types shown, DisplayMessage and Finish.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is ActivateAccountContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is ActivateAccountContract.Effect.Finish -> navigateBack()
            }
        }
    }

    companion object {
        fun newInstance(token: String): ActivateAccountFragment = ActivateAccountFragment().apply {
            // The bundle key comes from the Arguments class, so the reader must call getBundleKey
            // with that same class to find the token.
            arguments = bundleOf(getBundleKey(ActivateAccountContract.Arguments::class.java) to ActivateAccountContract.Arguments(token))
        }
    }
}
