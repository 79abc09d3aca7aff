/*
 * Shows the home leaflet list screen by wiring the binding's events into the list view model,
 * rendering each state the model emits, and turning its one-off effects into messages or
 * navigation. Each override calls its super method first and then adds its own work.
 */
package de.tortanix.bela.presentation.main

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.main.feature.MainAppBar
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.bela.whitelabel.databinding.ContentMainLeafletBinding
import de.tortanix.leaflet.feature.list.LeafletListContract
import de.tortanix.leaflet.feature.list.LeafletListViewModel
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow

@AndroidEntryPoint
@TrackingScreen(screenName = "Home Leaflets")
class LeafletFragment : Hilt_LeafletFragment() {

    override val viewBinding: ContentMainLeafletBinding by DialogFragmentViewBindingDelegate(ContentMainLeafletBinding::class.java)
    private val viewModel: LeafletListViewModel by viewModels()
    /**
     * Lazy, so the app bar is read from the binding on first access rather than when the fragment
     * is constructed.
     */
    override val toolbar: MainAppBar by lazy { viewBinding.appbar }

    override fun setupBinding() {
        super.setupBinding()
        // Every action raised by the bound views is passed straight to viewModel.onEvent.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Finish is ignored, so this screen does not close itself. A leaflet effect navigates with
        // only that leaflet's id, and the subscription effect opens the subscribe-store route.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is LeafletListContract.Effect.Finish -> Unit
                is LeafletListContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is LeafletListContract.Effect.NavigateToLeaflet -> navigation.navigate(Route.LeafletDetails(effect.leaflet.id))
                is LeafletListContract.Effect.NavigateToSubscription -> navigation.navigate(Route.SubscribeStore)
            }
        }
    }
}
