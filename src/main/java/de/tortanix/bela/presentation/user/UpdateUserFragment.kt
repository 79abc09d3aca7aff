/*
 * Shows a personal-info editing form as a Hilt-injected dialog fragment driven by
 * UpdatePersonViewModel. Form input is passed to the view model's onEvent, its state stream is
 * rendered back into the views and a progress dialog, and its effects become messages, dialogs or
 * closing the screen. Each setup hook calls super first so the base class's own setup still runs.
 */
package de.tortanix.bela.presentation.user

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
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
import de.tortanix.user.feature.account.update.UpdatePersonContract
import de.tortanix.user.feature.account.update.UpdatePersonViewModel
import de.tortanix.user.feature.account.update.setState
import de.tortanix.user.feature.account.update.setup
import de.tortanix.user.feature.databinding.ContentUserUpdateBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Update Personal Info")
class UpdateUserFragment : Hilt_UpdateUserFragment() {

    override val viewBinding: ContentUserUpdateBinding by DialogFragmentViewBindingDelegate(ContentUserUpdateBinding::class.java)

    /**
     * The viewModels delegate scopes this view model to the fragment, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<UpdatePersonViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Requests the soft keyboard be shown when the dialog's window opens.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.appbar.setNavigationOnClickListener {
            navigateBack()
        }
        // Form input reaches the view model by way of onEvent rather than being handled here.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
            // Rebuilt from isLoading on every emitted state, so the progress dialog follows the
            // view model.
            setProgressDialog(ProgressDialog.State(isLoading = state.isLoading))
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(viewModel.effects) { event ->
            when (event) {
                is UpdatePersonContract.Effect.DisplayMessage -> sendMessage(event.message)
                is UpdatePersonContract.Effect.DisplayDialog -> showDialog(event.dialog)
                is UpdatePersonContract.Effect.Finish -> navigateBack()
            }
        }
    }
}
