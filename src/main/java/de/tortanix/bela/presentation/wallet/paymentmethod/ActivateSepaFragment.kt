/*
 * Runs a SEPA activation dialog backed by ActivateSepaViewModel, with the AlertDialog and its
 * bound content view working as one screen. Input from both the dialog and the binding goes to the
 * view model's onEvent. Each state the view model emits is pushed back into both of them. Effects
 * show a message, dismiss the dialog or publish a fragment result. The id it works on comes from
 * arguments set in newInstance.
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
import de.tortanix.wallet.feature.paymentmethod.form.ActivateSepaContract
import de.tortanix.wallet.feature.paymentmethod.form.ActivateSepaViewModel
import de.tortanix.wallet.feature.paymentmethod.form.setState
import de.tortanix.wallet.feature.paymentmethod.form.setup

@TrackingScreen(screenName = "Activate SEPA")
@AndroidEntryPoint
class ActivateSepaFragment : Hilt_ActivateSepaFragment() {

    override val viewBinding: ContentAlertDialogBinding by DialogFragmentViewBindingDelegate(
        ContentAlertDialogBinding::class.java
    )

    private val viewModel: ActivateSepaViewModel by viewModels()

    override fun onDialogCreated(dialog: AlertDialog) {
        super.onDialogCreated(dialog)
        // The dialog's controls send their events to the same handler as the binding, so the view
        // model sees input from both.
        dialog.setup(viewModel::onEvent)
    }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // Each state updates the dialog and the binding together; dialog is nullable, so when it
        // is absent only the binding is updated.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            dialog?.setState(state)
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Activated only publishes a result, with the Result class's bundle key used as both
        // request key and entry key; dismissing happens solely on Finish.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is ActivateSepaContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is ActivateSepaContract.Effect.Finish -> dismiss()
                is ActivateSepaContract.Effect.Activated -> setFragmentResult(
                    ActivateSepaContract.Result::class.java.getBundleKey(),
                    bundleOf(ActivateSepaContract.Result::class.java.getBundleKey() to ActivateSepaContract.Result)
                )
            }
        }
    }

    companion object {
        /**
         * The id is wrapped in Arguments and stored under that class's bundle key.
         */
        fun newInstance(id: String) = ActivateSepaFragment().apply {
            arguments = bundleOf(
                ActivateSepaContract.Arguments::class.java.getBundleKey() to ActivateSepaContract.Arguments(id)
            )
        }
    }
}
