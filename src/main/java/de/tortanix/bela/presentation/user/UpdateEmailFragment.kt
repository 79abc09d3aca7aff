/*
 * Shows a dialog where the user changes their email address, backed by UpdateEmailViewModel. User
 * input from the bound views goes to the view model as events. The view model's state flow redraws
 * the views and the progress dialog. Its effect flow either shows a message or closes the screen.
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
import de.tortanix.user.feature.account.email.UpdateEmailContract
import de.tortanix.user.feature.account.email.UpdateEmailViewModel
import de.tortanix.user.feature.account.email.setup
import de.tortanix.user.feature.account.email.setState
import de.tortanix.user.feature.databinding.ContentEmailUpdateBinding

@AndroidEntryPoint
@TrackingScreen("Update Email")
internal class UpdateEmailFragment : Hilt_UpdateEmailFragment() {
    override val viewBinding: ContentEmailUpdateBinding by DialogFragmentViewBindingDelegate(ContentEmailUpdateBinding::class.java)
    private val viewModel: UpdateEmailViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps the base class's dialog and only changes its window; if the window is null,
        // nothing is changed.
        return super.onCreateDialog(savedInstanceState).also {
            // Asks for the soft keyboard to show when the dialog window gets focus.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.appbar.setNavigationOnClickListener { navigateBack() }
        // Events from the bound views are passed to viewModel.onEvent.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // With the latest-collector, a new state cancels any unfinished handling of the previous
        // one; the progress dialog follows isLoading.
        collectLatestLifecycleFlow(viewModel.state) {
            viewBinding.setState(it)
            setProgressDialog(ProgressDialog.State(isLoading = it.isLoading))
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(viewModel.effects) {
            when (it) {
                is UpdateEmailContract.Effect.DisplayMessage -> sendMessage(it.message)
                is UpdateEmailContract.Effect.Finish -> navigateBack()
            }
        }
    }
}
