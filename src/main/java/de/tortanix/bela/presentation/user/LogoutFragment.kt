/*
 * Presents logout as a dialog whose dialog buttons and bound content both forward user events to
 * LogoutViewModel.onEvent. Each emitted state is rendered onto the dialog, when one exists, and
 * onto the binding. One-off effects either show a message or leave the screen. Every override
 * calls its super hook before adding its own wiring.
 */
package de.tortanix.bela.presentation.user

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.user.feature.account.logout.LogoutContract
import de.tortanix.user.feature.account.logout.LogoutViewModel
import de.tortanix.user.feature.account.logout.setState
import de.tortanix.user.feature.account.logout.setup

/**
 * Logout dialog fragment
 *
 */
@AndroidEntryPoint
@TrackingScreen(screenName = "Logout")
class LogoutFragment : Hilt_LogoutFragment() {

    /**
     * Obtained through viewModels(), so the view model is scoped to this fragment and survives
     * configuration changes.
     */
    private val viewModel: LogoutViewModel by viewModels()

    override val viewBinding by DialogFragmentViewBindingDelegate(ContentAlertDialogBinding::class.java)

    override fun onDialogCreated(dialog: AlertDialog) {
        super.onDialogCreated(dialog)
        dialog.setup(viewModel::onEvent)
    }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        collectLatestLifecycleFlow(viewModel.state) {
            // The dialog property can be null; then only the binding receives the state.
            dialog?.let { dialog -> dialog.setState(it) }
            viewBinding.setState(it)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(viewModel.effects) {
            // A message leaves the dialog open; only Finish navigates back.
            when (it) {
                is LogoutContract.Effect.DisplayMessage -> sendMessage(message = it.message)
                is LogoutContract.Effect.Finish -> navigateBack()
            }
        }
    }
}
