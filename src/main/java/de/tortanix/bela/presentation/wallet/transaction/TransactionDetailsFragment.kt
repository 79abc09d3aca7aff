/*
 * Displays one transaction's details in a fragment backed by TransactionDetailsViewModel.
 * setupBinding wires the toolbar's back action and forwards view events to the view model's
 * onEvent. registerUiStates renders two separate flows, general state and details, into the same
 * binding. registerEvents turns one-off effects into messages, navigation or closing the screen.
 * newInstance is how the transaction id reaches the screen.
 */
package de.tortanix.bela.presentation.wallet.transaction

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.getBundleKey
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.wallet.feature.transaction.detail.TransactionDetailsContract.Arguments
import de.tortanix.wallet.feature.transaction.detail.TransactionDetailsContract.Effect
import de.tortanix.wallet.feature.transaction.detail.TransactionDetailsViewModel
import de.tortanix.wallet.feature.transaction.detail.setDetails
import de.tortanix.wallet.feature.transaction.detail.setState
import de.tortanix.wallet.feature.transaction.detail.setup
import de.tortanix.whitelabel.feature.databinding.ContentDetailsBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Transaction")
class TransactionDetailsFragment : Hilt_TransactionDetailsFragment() {

    override val viewBinding by DialogFragmentViewBindingDelegate(ContentDetailsBinding::class.java)
    /**
     * The view model is scoped to this fragment, so it lives only as long as this screen.
     */
    private val viewModel by viewModels<TransactionDetailsViewModel>()

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.appbar.setNavigationOnClickListener { navigateBack() }
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // State and details come from separate flows, so each one updates its own part of the
        // binding without waiting for the other.
        collectLatestLifecycleFlow(viewModel.state) { viewBinding.setState(it) }
        collectLatestLifecycleFlow(viewModel.detailsState) { viewBinding.setDetails(it) }
    }

    override fun registerEvents() {
        super.registerEvents()
        // The toolbar's back button and the Finish effect both end in navigateBack, so the screen
        // closes the same way either way.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is Effect.DisplayMessage -> sendMessage(effect.message)
                is Effect.NavigateToReceipt -> navigation.navigate(Route.ReceiptDetails(effect.receiptId))
                is Effect.NavigateToReturnCode -> navigation.navigate(Route.TransactionReturnCode(effect.receiptId))
                is Effect.Finish -> navigateBack()
            }
        }
    }

    companion object {
        fun newInstance(id: String): TransactionDetailsFragment {
            return TransactionDetailsFragment().apply {
                // The bundle key comes from the Arguments class, so the code that reads it back
                // must look it up with that same key.
                arguments = bundleOf(Arguments::class.java.getBundleKey() to Arguments(id))
            }
        }
    }
}
