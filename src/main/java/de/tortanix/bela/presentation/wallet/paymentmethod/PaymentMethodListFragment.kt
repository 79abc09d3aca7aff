/*
 * Shows the payment method list driven by PaymentMethodListViewModel: UI actions go to the view
 * model's onEvent, its state flow is rendered onto the binding, and its one-off effects trigger
 * navigation or messages. A sorting order chosen on the sorting screen comes back as a fragment
 * result and is forwarded to the view model as an UpdateSortingOrder action.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.preferences.feature.sorting.SortingOrderContract
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListViewModel
import de.tortanix.wallet.feature.paymentmethod.list.setState
import de.tortanix.wallet.feature.paymentmethod.list.setup
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Payment Method List")
class PaymentMethodListFragment : Hilt_PaymentMethodListFragment() {

    override val viewBinding: ContentRecyclerViewBinding by DialogFragmentViewBindingDelegate(ContentRecyclerViewBinding::class.java)

    private val viewModel by viewModels<PaymentMethodListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener's request key and the bundle entry it reads are the same key, derived from
        // SortingOrderContract.Result, so the sorting screen must use that key for both.
        setFragmentResultListener(getBundleKey<SortingOrderContract.Result>()) { _, bundle ->
            // The typed getParcelable overload is only available from API 33 on
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(getBundleKey<SortingOrderContract.Result>(), SortingOrderContract.Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(getBundleKey<SortingOrderContract.Result>())
            }
            // A result without that entry is ignored, and the view model keeps its current sorting
            // order.
            if (parcelable != null) {
                // On the pre-33 path any Parcelable under the key is returned, so a different type
                // stored there would fail this cast.
                val result = parcelable as SortingOrderContract.Result
                viewModel.onEvent(PaymentMethodListContract.Action.UpdateSortingOrder(result.sortingOrder))
            }
        }
    }

    override fun setupBinding() {
        super.setupBinding()

        with(viewBinding) {
            appbar.setNavigationOnClickListener { navigateBack() }

            // Connects the list's views so user interactions are passed to viewModel.onEvent as
            // actions.
            setup(viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()

        // Latest-only collection suits state, because only the newest UI state needs to be shown.
        collectLatestLifecycleFlow(viewModel.state) { uiState ->
            viewBinding.setState(uiState)
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        // Effects use plain collection rather than latest-only, so each navigation or message is
        // handled and none is dropped by a newer one.
        collectLifecycleFlow(viewModel.effects) { event ->
            when (event) {
                is PaymentMethodListContract.Effect.Finish -> navigateBack()
                // This effect is a single object and is matched by equality, not by type.
                PaymentMethodListContract.Effect.NavigateToAddPaymentMethod -> navigation.navigate(
                    Route.AddPaymentMethod
                )

                is PaymentMethodListContract.Effect.NavigateToPaymentMethod -> navigation.navigate(
                    Route.PaymentMethodDetails(
                        id = event.paymentMethod.id
                    )
                )

                is PaymentMethodListContract.Effect.NavigateToSortingOrders -> navigation.navigate(
                    Route.SelectSortingOrder(event.sortingOrders)
                )

                is PaymentMethodListContract.Effect.DisplayMessage -> sendMessage(event.message)
            }
        }
    }
}
