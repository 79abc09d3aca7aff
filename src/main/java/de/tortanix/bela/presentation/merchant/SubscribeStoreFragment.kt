/*
 * Runs a dialog for subscribing to a store, using the store-list view model shared across the main
 * navigation graph. Dialog input goes to the view model as actions, and a missing location
 * permission is requested once the view exists, with the result sent back as an action. State
 * updates drive the progress indicator and dialog content. Effects show messages, close the dialog
 * or turn a chosen store into a subscribe action.
 */
package de.tortanix.bela.presentation.merchant

import android.os.Bundle
import android.view.View
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.dialog.ProgressDialog
import de.tortanix.app.components.fragment.DialogFragment
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.bela.whitelabel.R
import de.tortanix.repository.LocationRepository
import de.tortanix.store.feature.list.StoreListContract
import de.tortanix.store.feature.list.StoreListViewModel
import de.tortanix.store.feature.subscribe.setState
import de.tortanix.store.feature.subscribe.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import javax.inject.Inject

@AndroidEntryPoint
@TrackingScreen(screenName = "Store Subscription")
class SubscribeStoreFragment : Hilt_SubscribeStoreFragment() {

    @Inject
    lateinit var locationProvider: LocationRepository

    override val viewBinding: ContentAlertDialogBinding by DialogFragmentViewBindingDelegate(
        ContentAlertDialogBinding::class.java,
    )

    /**
     * Scoped to the navigation graph's back stack entry, so this dialog shares one instance and
     * its state with other destinations in that graph.
     */
    private val viewModel: StoreListViewModel by hiltNavGraphViewModels(R.id.main_navigation_xml)

    // Permission counts as granted only if every requested permission was granted
    private val locationPermissionRequest: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        viewModel.onEvent(StoreListContract.Action.PermissionChanged(permissions.values.all { it }))
    }

    override val behavior: DialogFragment.Behavior = DialogFragment.Behavior.DIALOG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every user action in the dialog goes through the view model's single event entry point.
        viewBinding.setup(viewModel::onEvent)
        if (!locationProvider.isGranted) {
            // The launcher is registered as a field because the activity result API needs
            // registration before the fragment starts; its callback reports the outcome.
            locationProvider.requestPermissions(locationPermissionRequest)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()
        collectLatestLifecycleFlow(viewModel.state) { state ->
            setProgressDialog(ProgressDialog.State(isLoading = state.isLoading))
            // Loading is mirrored into the progress dialog before the content is rebound.
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Choosing a store does not navigate here: NavigateToStore is sent back as a Subscribe
        // action, and NavigateToSortingOrders is ignored.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is StoreListContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is StoreListContract.Effect.Finish -> navigateBack()
                is StoreListContract.Effect.NavigateToSortingOrders -> Unit
                is StoreListContract.Effect.NavigateToStore ->
                    viewModel.onEvent(StoreListContract.Action.Subscribe(effect.store))
                // A completed subscription closes the dialog, as Finish does.
                StoreListContract.Effect.Subscribed -> navigateBack()
            }
        }
    }
}
