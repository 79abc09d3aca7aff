/*
 * Shows a dialog for changing the password, sending input from the bound layout to
 * UpdatePasswordViewModel through onEvent. State comes back through viewModel.state, which redraws
 * the layout and shows or hides a progress dialog. One-shot effects from viewModel.effects either
 * show a message or close the screen. Each override calls its super implementation first, so the
 * base fragment's setup runs before this screen's additions.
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
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.user.feature.account.password.UpdatePasswordContract
import de.tortanix.user.feature.account.password.UpdatePasswordViewModel
import de.tortanix.user.feature.account.password.setState
import de.tortanix.user.feature.account.password.setup
import de.tortanix.user.feature.databinding.ContentPasswordUpdateBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Update Password")
class UpdatePasswordFragment : Hilt_UpdatePasswordFragment() {

    override val viewBinding: ContentPasswordUpdateBinding by DialogFragmentViewBindingDelegate(ContentPasswordUpdateBinding::class.java)

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes.
     */
    private val viewModel: UpdatePasswordViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Opens the soft keyboard as soon as the dialog appears so the user can type at once; if
        // the dialog has no window, nothing is set.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    override fun setupBinding() {
        super.setupBinding()
        with(viewBinding) {
            // The toolbar's back button and the Finish effect both leave the screen through
            // navigateBack.
            appbar.setNavigationOnClickListener { navigateBack() }
            setup(viewModel::onEvent) // bind to view model
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()

        // Each emitted state sets both the form and the progress dialog, so the two always show
        // the same loading flag.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state) // bind to state
            setProgressDialog(ProgressDialog.State(isLoading = state.isLoading)) // show progress dialog on loading
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is UpdatePasswordContract.Effect.DisplayMessage -> sendMessage(effect.message) // show message
                is UpdatePasswordContract.Effect.Finish -> navigateBack() // navigate back
            }
        }
    }
}
