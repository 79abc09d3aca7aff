/*
 * Shows a dialog in which the user confirms a mobile number by entering a code. The binding
 * forwards user input to the view model's onEvent, and each state the view model emits is drawn
 * back onto the binding. One-off effects from the view model show a message, close the dialog, or
 * hand the confirmed number back to the caller as a fragment result.
 */
package de.tortanix.bela.presentation.bbcc

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.bcc.feature.mobile.VerifyMobileContract
import de.tortanix.bela.bcc.feature.mobile.VerifyMobileViewModel
import de.tortanix.bela.bcc.feature.mobile.setState
import de.tortanix.bela.bcc.feature.mobile.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.user.feature.databinding.ContentMobileConfirmBinding

@TrackingScreen(screenName = "Verify Mobile Firmenkundenkarte")
@AndroidEntryPoint
class VerifyMobileCodeFragment : Hilt_VerifyMobileCodeFragment() {

    companion object {

        fun newInstance(mobileNumber: String) = VerifyMobileCodeFragment().apply {
            // The number is stored under the bundle key derived from the Arguments type, so
            // whoever reads it must use that same key.
            arguments = bundleOf(getBundleKey<VerifyMobileContract.Arguments>() to VerifyMobileContract.Arguments(mobileNumber))
        }
    }

    override val viewBinding by DialogFragmentViewBindingDelegate(ContentMobileConfirmBinding::class.java)

    private val viewModel by viewModels<VerifyMobileViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                // Asks for the soft keyboard to stay visible when the dialog opens, so the code
                // can be typed at once.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
    }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.appbar.setNavigationOnClickListener { navigateBack() }
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // A newer state cancels any unfinished rendering of an older one, so only the latest state
        // reaches the views.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Effects are collected without cancellation, so each one-off effect is handled exactly as
        // it arrives.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is VerifyMobileContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is VerifyMobileContract.Effect.Finish -> navigateBack()
                is VerifyMobileContract.Effect.MobileNumberConfirmed -> {
                    // The request key and the bundle key are the same Result key, so a listener
                    // registered with it reads the number under that key. This branch does not
                    // close the dialog.
                    setFragmentResult(
                        requestKey = getBundleKey<VerifyMobileContract.Result>(),
                        result = bundleOf(getBundleKey<VerifyMobileContract.Result>() to VerifyMobileContract.Result(effect.mobileNumber))
                    )
                }
            }
        }
    }
}
