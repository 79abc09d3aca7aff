/*
 * Shows a dialog fragment that links its view binding to ConfirmMobileViewModel in both
 * directions. User input from the binding goes to the view model's onEvent. Each emitted state is
 * drawn onto the views and drives the progress dialog. One-shot effects show a message, close the
 * screen, or publish a fragment result for whoever opened it.
 */
package de.tortanix.bela.presentation.user

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.dialog.ProgressDialog
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.getBundleKey
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.user.feature.account.mobile.ConfirmMobileContract
import de.tortanix.user.feature.account.mobile.ConfirmMobileViewModel
import de.tortanix.user.feature.account.mobile.setState
import de.tortanix.user.feature.account.mobile.setup
import de.tortanix.user.feature.databinding.ContentMobileConfirmBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Confirm Mobile")
class ConfirmMobileFragment : Hilt_ConfirmMobileFragment() {

    override val viewBinding: ContentMobileConfirmBinding by DialogFragmentViewBindingDelegate(ContentMobileConfirmBinding::class.java)

    private val viewModel: ConfirmMobileViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Asks for the soft keyboard to be shown whenever the dialog window appears; the safe
            // call skips this if the dialog has no window yet.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun setupBinding() {
        super.setupBinding()

        viewBinding.apply {
            appbar.setNavigationOnClickListener { navigateBack() }

            // The binding's setup receives viewModel::onEvent as its callback, so UI events reach
            // the view model without going through the fragment.
            setup(viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()

        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)

            // The progress dialog follows state.isLoading, so loading shows and hides together
            // with each rendered state.
            setProgressDialog(ProgressDialog.State(isLoading = state.isLoading))
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        // MobileConfirmed does not navigate back; it only sets a fragment result. The Result class
        // gives both the request key and the bundle key, so a listener on that key finds Result
        // under the same key.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is ConfirmMobileContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is ConfirmMobileContract.Effect.Finish -> navigateBack()
                is ConfirmMobileContract.Effect.MobileConfirmed ->
                    setFragmentResult(
                        getBundleKey(ConfirmMobileContract.Result::class.java),
                        bundleOf(
                            getBundleKey(ConfirmMobileContract.Result::class.java) to ConfirmMobileContract.Result
                        )
                    )
            }
        }
    }

}
