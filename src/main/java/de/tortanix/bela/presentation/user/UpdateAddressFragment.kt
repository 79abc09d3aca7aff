/*
 * Shows an address-editing dialog whose views are driven by UpdateAddressViewModel. User input
 * from the bound views goes to the view model as events. The view model's state flow redraws the
 * views and the progress dialog. Its one-off effects become messages, dialogs or leaving the
 * screen.
 */
package de.tortanix.bela.presentation.user

import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.dialog.ProgressDialog
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.fragment.showDialog
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.user.feature.account.update.UpdateAddressContract
import de.tortanix.user.feature.account.update.UpdateAddressViewModel
import de.tortanix.user.feature.account.update.setState
import de.tortanix.user.feature.account.update.setup
import de.tortanix.user.feature.databinding.ContentAddressUpdateBinding

/**
 * Hilt injects dependencies through the generated Hilt_UpdateAddressFragment base class.
 */
@AndroidEntryPoint
@TrackingScreen(screenName = "Update Address")
class UpdateAddressFragment : Hilt_UpdateAddressFragment() {

    /**
     * The view model is scoped to this fragment, so it keeps its state across configuration
     * changes.
     */
    private val viewModel by viewModels<UpdateAddressViewModel>()

    // region views

    override val viewBinding: ContentAddressUpdateBinding by DialogFragmentViewBindingDelegate(ContentAddressUpdateBinding::class.java)

    // endregion

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.window?.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

    override fun setupBinding() {
        super.setupBinding()

        viewBinding.appbar.setNavigationOnClickListener { navigateBack() }
        // The view model's onEvent is the one handler through which the bound views report user
        // actions.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()

        // The latest-only collector means a newer state can replace one still being rendered.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
            // The progress dialog follows isLoading alone, so it shows and hides with every state
            // emission.
            setProgressDialog(ProgressDialog.State(isLoading = state.isLoading))
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        // Each effect maps to one screen action, and Finish leaves through the same navigateBack
        // call as the toolbar icon.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is UpdateAddressContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is UpdateAddressContract.Effect.DisplayDialog -> showDialog(effect.dialog)
                is UpdateAddressContract.Effect.Finish -> navigateBack()
            }
        }
    }
}
