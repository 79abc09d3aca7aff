/*
 * Shows one receipt, picked by id, through ReceiptDetailsViewModel. The id is put in the arguments
 * bundle under a key built from the Arguments class. The binding's user actions go to
 * viewModel.onEvent. The view model's state and bitmap flows are drawn onto the binding, and its
 * effects either post a message or close the screen.
 */
package de.tortanix.bela.presentation.wallet.transaction

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.wallet.feature.databinding.ReceiptDetailsBinding
import de.tortanix.wallet.feature.receipt.details.ReceiptDetailsContract
import de.tortanix.wallet.feature.receipt.details.ReceiptDetailsViewModel
import de.tortanix.wallet.feature.receipt.details.setBitmap
import de.tortanix.wallet.feature.receipt.details.setState
import de.tortanix.wallet.feature.receipt.details.setup

@AndroidEntryPoint
@TrackingScreen(screenName = "Receipt")
public class ReceiptDetailsFragment : Hilt_ReceiptDetailsFragment() {

    override val viewBinding: ReceiptDetailsBinding by DialogFragmentViewBindingDelegate(ReceiptDetailsBinding::class.java)

    private val viewModel by viewModels<ReceiptDetailsViewModel>()

    public companion object {

        // Build the fragment through this factory so the bundle carries the receipt id; any code
        // reading it must build the key with getBundleKey on the same Arguments class.
        public fun newInstance(id: String): ReceiptDetailsFragment {
            return ReceiptDetailsFragment().apply {
                arguments = bundleOf(
                    getBundleKey(ReceiptDetailsContract.Arguments::class.java) to ReceiptDetailsContract.Arguments(id)
                )
            }
        }
    }

    override fun setupBinding() {
        super.setupBinding()

        with(viewBinding) {
            // Back in the app bar closes the screen through the same navigateBack as the Finish
            // effect.
            appbar.setNavigationOnClickListener { navigateBack() }

            // Passes the view model's event handler to the binding, so events the views raise
            // reach onEvent.
            setup(viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()

        collectLatestLifecycleFlow(viewModel.state) {
            viewBinding.setState(it)
        }
        // The bitmap comes on its own flow and is drawn apart from the main state.
        collectLatestLifecycleFlow(viewModel.bitmapState) {
            viewBinding.setBitmap(it)
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        // DisplayMessage shows its text through sendMessage; Finish closes the screen.
        collectLifecycleFlow(viewModel.effects) {
            when (it) {
                is ReceiptDetailsContract.Effect.DisplayMessage -> sendMessage(it.message)
                is ReceiptDetailsContract.Effect.Finish -> navigateBack()
            }
        }
    }
}
