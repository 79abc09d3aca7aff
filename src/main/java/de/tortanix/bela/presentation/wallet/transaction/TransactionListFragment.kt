/*
 * Shows a list of wallet transactions and passes user input to a view model as actions. The view
 * model's state flow redraws the binding, and its one-off effects become navigation, going back or
 * a message. A sorting order picked on another screen returns as a fragment result and is
 * forwarded to the view model. Arguments are attached only when newInstance receives a non-null
 * id.
 */
package de.tortanix.bela.presentation.wallet.transaction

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
import de.tortanix.preferences.feature.sorting.SortingOrderContract.Result
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Action
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Arguments
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Effect
import de.tortanix.wallet.feature.transaction.list.TransactionListViewModel
import de.tortanix.wallet.feature.transaction.list.setState
import de.tortanix.wallet.feature.transaction.list.setup
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Transaction List")
class TransactionListFragment : Hilt_TransactionListFragment() {
    override val viewBinding: ContentRecyclerViewBinding by DialogFragmentViewBindingDelegate(
        ContentRecyclerViewBinding::class.java,
    )

    private val viewModel: TransactionListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listening in onCreate ties the listener to the fragment's lifecycle rather than the
        // view's; the same key both names the result and reads the parcel out of the bundle, and a
        // bundle holding no Result is ignored.
        setFragmentResultListener(getBundleKey<Result>()) { _, bundle ->
            // The typed getParcelable overload is only available from API 33 on
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(getBundleKey<Result>(), Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Result>(getBundleKey<Result>())
            } ?: return@setFragmentResultListener
            // The returned order is not applied here; the view model decides how the list changes.
            viewModel.onEvent(Action.UpdateSortingOrder(result.sortingOrder))
        }
    }

    override fun setupBinding() {
        super.setupBinding()
        with(viewBinding) {
            appbar.setNavigationOnClickListener { navigateBack() }
            // Passing viewModel::onEvent means every interaction set up on the binding reaches the
            // view model as an event.
            setup(viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // Each emitted state is applied to the whole binding, so the view is rebuilt from state
        // alone.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Effects are handled once each: sorting choices and transaction ids are forwarded to
        // their routes.
        collectLifecycleFlow(viewModel.effects) { event ->
            when (event) {
                is Effect.NavigateToSortingOrders -> navigation.navigate(
                    Route.SelectSortingOrder(event.sortingOrders),
                )
                is Effect.NavigateToTransaction -> navigation.navigate(
                    Route.TransactionDetails(event.id),
                )
                is Effect.Finish -> navigateBack()
                is Effect.DisplayMessage -> sendMessage(event.message)
            }
        }
    }

    companion object {
        fun newInstance(id: String?) =
            TransactionListFragment().apply {
                // With a null id no arguments bundle is set at all.
                if (id != null) {
                    arguments = bundleOf(getBundleKey<Arguments>() to Arguments(id))
                }
            }
    }
}
