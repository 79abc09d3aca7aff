/*
 * Shows a store list driven by StoreListViewModel. The binding sends user actions to the view
 * model through onEvent. Its state flow is rendered back into the binding, and its one-off effects
 * become messages, navigation or closing the screen. Location permission is checked once the view
 * exists, and the outcome reaches the view model as PermissionChanged. A sorting order chosen on
 * another screen comes back as a fragment result and is forwarded as UpdateSortingOrder.
 */
package de.tortanix.bela.presentation.merchant

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.ui.message.Toast
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.bela.whitelabel.R
import de.tortanix.preferences.feature.sorting.SortingOrderContract
import de.tortanix.repository.LocationRepository
import de.tortanix.store.feature.list.StoreListContract.Action
import de.tortanix.store.feature.list.StoreListContract.Effect
import de.tortanix.store.feature.list.StoreListViewModel
import de.tortanix.store.feature.list.setState
import de.tortanix.store.feature.list.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewBinding
import javax.inject.Inject

@TrackingScreen("Store List")
@AndroidEntryPoint
class StoreListFragment : Hilt_StoreListFragment() {

    override val viewBinding: ContentRecyclerViewBinding by DialogFragmentViewBindingDelegate(ContentRecyclerViewBinding::class.java)

    @Inject
    lateinit var locationProvider: LocationRepository

    private val viewModel: StoreListViewModel by viewModels()

    /**
     * Activity result launchers must be registered before the fragment is created, hence the
     * property initializer. Permission counts as granted only if every requested permission was
     * granted, so a result of fine granted and coarse denied sends false.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            viewModel.onEvent(Action.PermissionChanged(permissions.values.all { it }))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same key names both the result request and the parcelable inside the bundle. A
        // missing or null entry sends no event.
        setFragmentResultListener(getBundleKey(SortingOrderContract.Result::class.java)) { _, bundle ->
            // The typed getParcelable overload only exists from API 33 on
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(getBundleKey(SortingOrderContract.Result::class.java), SortingOrderContract.Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(getBundleKey(SortingOrderContract.Result::class.java))
            }
            (parcelable as SortingOrderContract.Result?)?.let {
                viewModel.onEvent(Action.UpdateSortingOrder(it.sortingOrder))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The branches are checked in order. If permission is already granted, the view model is
        // told at once. If the system asks for a rationale for any permission, only a toast is
        // shown and no request is made. Otherwise the system permission dialog is launched.
        when {
            locationProvider.isGranted -> viewModel.onEvent(Action.PermissionChanged(true))
            locationProvider.permissions.any(::shouldShowRequestPermissionRationale) -> sendMessage(Toast(R.string.msg_location_permission_required.toUiText()))
            else -> locationProvider.requestPermissions(locationPermissionRequest)
        }
    }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.appbar.setNavigationOnClickListener { navigateBack() }
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // A newer state cancels rendering of an older state that is still in progress.
        collectLatestLifecycleFlow(viewModel.state) { viewBinding.setState(it) }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Effects use the non-latest collector, so a new effect does not cancel handling of the
        // previous one.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is Effect.DisplayMessage -> sendMessage(effect.message)
                is Effect.NavigateToStore -> navigation.navigate(Route.StoreDetails(effect.store.id))
                is Effect.NavigateToSortingOrders -> navigation.navigate(Route.SelectSortingOrder(effect.sortingOrders))
                is Effect.Finish -> navigateBack()
                // Subscribed needs no reaction from the UI here.
                Effect.Subscribed -> Unit
            }
        }
    }
}
