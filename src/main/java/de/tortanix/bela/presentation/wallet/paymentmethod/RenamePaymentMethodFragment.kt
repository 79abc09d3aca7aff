/*
 * Hosts a rename dialog whose dialog buttons and content view send user input to the view model's
 * onEvent, while the fragment watches the view model's state and one-off effects. Each state is
 * applied to both the AlertDialog and the bound content view. Effects either publish a fragment
 * result, dismiss the dialog or show a message. Callers build it through newInstance, which packs
 * the payment method id into the arguments bundle.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodContract.Arguments
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodContract.Effect
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodContract.Result
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodViewModel
import de.tortanix.wallet.feature.paymentmethod.form.setState
import de.tortanix.wallet.feature.paymentmethod.form.setup

/**
 * Dialog for renaming a payment method.
 */
@AndroidEntryPoint
@TrackingScreen(screenName = "Update Payment Method")
class RenamePaymentMethodFragment : Hilt_RenamePaymentMethodFragment() {
    override val viewBinding: ContentAlertDialogBinding by DialogFragmentViewBindingDelegate(ContentAlertDialogBinding::class.java)
    private val viewModel: RenamePaymentMethodViewModel by viewModels()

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
        // dialog is nullable, so when no dialog exists the safe call skips it and only the content
        // view gets the state.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            dialog?.setState(state)
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is Effect.Renamed -> sendResult()
                is Effect.Finish -> dismiss()
                is Effect.DisplayMessage -> sendMessage(effect.message)
            }
        }
    }

    private fun sendResult() {
        // The key comes from the Result class itself, and the Result object is the bundle value,
        // so a listener registered under that same derived key receives it.
        val key = getBundleKey(Result::class.java)
        setFragmentResult(key, bundleOf(key to Result))
    }

    companion object {
        fun newInstance(id: String): RenamePaymentMethodFragment = RenamePaymentMethodFragment().apply {
            // The id is wrapped in Arguments and stored under a key derived from the Arguments
            // class.
            arguments = bundleOf(getBundleKey(Arguments::class.java) to Arguments(id))
        }
    }
}
