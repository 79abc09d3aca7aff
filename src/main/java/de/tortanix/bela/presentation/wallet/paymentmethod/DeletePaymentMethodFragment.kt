/*
 * Shows a confirmation dialog for deleting one payment method, driven by
 * DeletePaymentMethodViewModel. User input from both the AlertDialog and its bound content view is
 * forwarded to viewModel.onEvent. Each emitted state is rendered onto the dialog and the binding
 * together. One-off effects are collected separately: they show a message, dismiss the dialog, or
 * publish a fragment result that a listener can observe. Callers create it through newInstance,
 * which stores the payment method id in the arguments bundle.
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
import de.tortanix.wallet.feature.paymentmethod.form.DeletePaymentMethodContract
import de.tortanix.wallet.feature.paymentmethod.form.DeletePaymentMethodContract.Arguments
import de.tortanix.wallet.feature.paymentmethod.form.DeletePaymentMethodContract.Result
import de.tortanix.wallet.feature.paymentmethod.form.DeletePaymentMethodViewModel
import de.tortanix.wallet.feature.paymentmethod.form.setState
import de.tortanix.wallet.feature.paymentmethod.form.setup

@AndroidEntryPoint
@TrackingScreen(screenName = "Delete Payment Method")
class DeletePaymentMethodFragment : Hilt_DeletePaymentMethodFragment() {

    /**
     * Scoped to this fragment, so the view model lives exactly as long as the dialog.
     */
    private val viewModel: DeletePaymentMethodViewModel by viewModels()

    override val viewBinding : ContentAlertDialogBinding by DialogFragmentViewBindingDelegate(ContentAlertDialogBinding::class.java)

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
        collectLatestLifecycleFlow(viewModel.state) { state ->
            (dialog as AlertDialog?)?.setState(state)
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is DeletePaymentMethodContract.Effect.DisplayMessage ->
                    sendMessage(effect.message)

                is DeletePaymentMethodContract.Effect.Finish ->
                    dismiss()

                is DeletePaymentMethodContract.Effect.Deleted ->
                    setFragmentResult(
                        getBundleKey<Result>(),
                        bundleOf(getBundleKey<Result>() to Result),
                    )
            }
        }
    }

    companion object {

        fun newInstance(id: String): DeletePaymentMethodFragment =
            DeletePaymentMethodFragment().apply {
                // The Arguments value is stored under getBundleKey<Arguments>(), so any reader
                // must look it up with the same key.
                arguments = bundleOf(
                    getBundleKey<Arguments>() to Arguments(id)
                )
            }

    }
}
