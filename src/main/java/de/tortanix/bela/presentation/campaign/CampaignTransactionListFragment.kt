/*
 * Shows a loyalty campaign's transactions in a recycler view, driven by the wallet feature's
 * TransactionListViewModel. The campaign id travels in the fragment arguments. View interactions
 * are passed to viewModel.onEvent. The view model's state is drawn back into the binding, and its
 * one-off effects become back navigation, route changes or messages. A sorting order chosen on
 * another screen comes back as a fragment result and is passed on as an UpdateSortingOrder action.
 */
package de.tortanix.bela.presentation.campaign

import android.os.Build
import android.os.Bundle
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.bela.whitelabel.R
import de.tortanix.campaign.feature.transaction.list.setState
import de.tortanix.campaign.feature.transaction.list.setup
import de.tortanix.preferences.feature.sorting.SortingOrderContract
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.wallet.feature.transaction.list.TransactionListContract
import de.tortanix.wallet.feature.transaction.list.TransactionListViewModel
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Loyalty Campaign Transaction List")
class CampaignTransactionListFragment : Hilt_CampaignTransactionListFragment() {

    companion object {
        /**
         * Create the fragment through this factory so the arguments hold the id under the key
         * derived from TransactionListContract.Arguments; the sorting result below uses the same
         * derived-key pattern.
         */
        fun newInstance(id: String): CampaignTransactionListFragment {
            return CampaignTransactionListFragment().apply {
                arguments = bundleOf(
                    getBundleKey<TransactionListContract.Arguments>() to TransactionListContract.Arguments(id),
                )
            }
        }
    }

    private val viewModel: TransactionListViewModel by viewModels()

    override val viewBinding: ContentRecyclerViewBinding by DialogFragmentViewBindingDelegate(ContentRecyclerViewBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result key and the bundle entry key are the same value, getBundleKey of
        // SortingOrderContract.Result, so the sender must store the result under that key.
        setFragmentResultListener(getBundleKey<SortingOrderContract.Result>()) { _, bundle ->
            // The typed getParcelable overload is only available from API 33 on
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    getBundleKey<SortingOrderContract.Result>(),
                    SortingOrderContract.Result::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<SortingOrderContract.Result>(
                    getBundleKey<SortingOrderContract.Result>(),
                )
            }
            // A missing entry or one of the wrong type gives null and is ignored, so the current
            // sort order stays unchanged.
            result?.let { sortingResult ->
                viewModel.onEvent(TransactionListContract.Action.UpdateSortingOrder(sortingResult.sortingOrder))
            }
        }
    }

    override fun setupBinding() {
        super.setupBinding()
        with(viewBinding) {
            appbar.setNavigationOnClickListener {
                navigateBack()
            }
            // Hands onEvent to the binding's setup so list interactions reach the view model, the
            // same entry point the sorting result uses.
            setup(viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // The title is replaced on every emitted state, so any title the shared view model sets
        // never shows on this screen.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state = state.copy(title = R.string.loyalty_transactions.toUiText()))
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                // Finish from the view model and the toolbar's back button both end in
                // navigateBack.
                TransactionListContract.Effect.Finish -> navigateBack()
                is TransactionListContract.Effect.NavigateToSortingOrders -> navigation.navigate(
                    Route.SelectSortingOrder(effect.sortingOrders),
                )

                is TransactionListContract.Effect.NavigateToTransaction -> navigation.navigate(
                    Route.TransactionDetails(effect.id),
                )

                is TransactionListContract.Effect.DisplayMessage -> sendMessage(effect.message)
            }
        }
    }
}
