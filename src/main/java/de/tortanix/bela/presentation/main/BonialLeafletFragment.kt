/*
 * Shows the leaflet web page in a fragment whose views are configured by the binding extensions,
 * with every user action routed to BonialViewModel.onEvent. The base class calls setupBinding,
 * registerUiStates and registerEvents, which install listeners, render URL and state, and react to
 * one-shot effects. Before building or setting up the view, it checks that a system WebView is
 * installed; if none is, it logs a warning and navigates back.
 */
package de.tortanix.bela.presentation.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.main.feature.MainAppBar
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.bela.whitelabel.databinding.ContentMainBonialOffersBinding
import de.tortanix.bonial.feature.web.BonialContract
import de.tortanix.bonial.feature.web.BonialViewModel
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.web.view.WebView

@AndroidEntryPoint
@TrackingScreen(screenName = "Home Leaflets")
class BonialLeafletFragment : Hilt_BonialLeafletFragment() {

    override val viewBinding: ContentMainBonialOffersBinding by DialogFragmentViewBindingDelegate(ContentMainBonialOffersBinding::class.java)
    override val toolbar: MainAppBar by lazy { viewBinding.appbar }
    private val viewModel: BonialViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without an installed WebView, it returns a null view instead of inflating a layout that
        // contains one.
        return if (WebView.isInstalled(inflater.context)) super.onCreateView(inflater, container, savedInstanceState)
        else onWebViewNotSupported("onCreateView")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same check guards the base setup, so no binding or flow collection starts without a
        // WebView.
        if (WebView.isInstalled(view.context)) super.onViewCreated(view, savedInstanceState)
        else onWebViewNotSupported("onViewCreated")
    }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // URL and state are only rendered, so they use the latest-value collector, while effects
        // below are collected with the plain collector.
        collectLatestLifecycleFlow(viewModel.urlState) { viewBinding.setUrl(it) }
        collectLatestLifecycleFlow(viewModel.state) { viewBinding.setState(it) }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(viewModel.effects) {
            when (it) {
                is BonialContract.Effect.DisplayMessage -> sendMessage(it.message)
                is BonialContract.Effect.NavigateToSubscription -> navigation.navigate(Route.SubscribeStore)
                is BonialContract.Effect.Finish -> {}
            }
        }
    }

    /**
     * The caller's name goes into the log, and the null result becomes the onCreateView return
     * value.
     */
    private fun onWebViewNotSupported(method: String): View? {
        log.warning("$method: WebView not supported.")
        navigateBack()
        return null
    }
}
