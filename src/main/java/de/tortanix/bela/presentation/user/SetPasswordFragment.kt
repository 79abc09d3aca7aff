/*
 * Shows a dialog for setting a password, with the form bound through ContentPasswordSetBinding.
 * The form sends user actions to SetPasswordViewModel as events. The fragment renders each state
 * the view model emits and reacts to its one-off effects by closing or showing a message. The base
 * class calls setupBinding, registerUiStates and registerEvents. Instances should come from
 * newInstance so the code arrives in the arguments bundle.
 */
package de.tortanix.bela.presentation.user

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.dialog.ProgressDialog
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.user.feature.account.password.SetPasswordContract
import de.tortanix.user.feature.account.password.SetPasswordViewModel
import de.tortanix.user.feature.account.password.setState
import de.tortanix.user.feature.account.password.setup
import de.tortanix.user.feature.databinding.ContentPasswordSetBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Update Password")
class SetPasswordFragment : Hilt_SetPasswordFragment() {

    override val viewBinding: ContentPasswordSetBinding by DialogFragmentViewBindingDelegate(ContentPasswordSetBinding::class.java)
    private val viewModel: SetPasswordViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Keep the keyboard open while the password dialog is shown
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    override fun setupBinding() {
        super.setupBinding()
        with(viewBinding) {
            appbar.setNavigationOnClickListener { navigateBack() }
            // The view model's onEvent is passed as the callback, so the form's input and actions
            // reach the view model as events.
            setup(viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // Each emitted state redraws the form and sets the progress dialog from the same isLoading
        // flag, so the two always match.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
            setProgressDialog(ProgressDialog.State(isLoading = state.isLoading))
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Effects are handled apart from state: Finish closes the dialog the same way the
        // toolbar's back button does, and DisplayMessage passes its message to sendMessage.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is SetPasswordContract.Effect.Finish -> navigateBack()
                is SetPasswordContract.Effect.DisplayMessage -> sendMessage(effect.message)
            }
        }
    }

    companion object {
        fun newInstance(code: String) = SetPasswordFragment().apply {
            // The code is wrapped in SetPasswordContract.Arguments and stored under the key that
            // getBundleKey derives from that class, so whatever reads it must use the same key.
            arguments = bundleOf(
                getBundleKey(SetPasswordContract.Arguments::class.java) to SetPasswordContract.Arguments(code)
            )
        }
    }
}
