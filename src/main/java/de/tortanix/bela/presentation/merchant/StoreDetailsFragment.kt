/*
 * Shows one store's details on a screen driven by StoreDetailsViewModel. Setup wires the toolbar
 * back action and hands the binding's events to the view model's onEvent. Two state flows are
 * rendered into the binding. A separate effect flow becomes a message, closing the screen, or
 * navigation to a web page, phone dialer or email app. The embedded map is registered with this
 * fragment when the view is created and unregistered when it is destroyed.
 */
package de.tortanix.bela.presentation.merchant

import android.os.Bundle
import android.view.View
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.store.feature.databinding.ContentStoreDetailBinding
import de.tortanix.store.feature.detail.StoreDetailsContract
import de.tortanix.store.feature.detail.StoreDetailsViewModel
import de.tortanix.store.feature.detail.setState
import de.tortanix.store.feature.detail.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.web.domain.model.WebContent

@AndroidEntryPoint
@TrackingScreen("Store")
class StoreDetailsFragment : Hilt_StoreDetailsFragment() {

    override val viewBinding by DialogFragmentViewBindingDelegate(ContentStoreDetailBinding::class.java)
    private val viewModel by viewModels<StoreDetailsViewModel>()

    override fun setupBinding() {
        super.setupBinding()

        viewBinding.appbar.setNavigationOnClickListener {
            navigateBack()
        }

        // The binding receives only viewModel::onEvent, so events it raises go straight to the
        // view model without passing through this fragment.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()

        // The general screen state and the details state are separate flows, each rendered by the
        // setState overload matching its type, so either can update without the other.
        collectLatestLifecycleFlow(viewModel.state) {
            viewBinding.setState(it)
        }

        collectLatestLifecycleFlow(viewModel.detailsState) {
            viewBinding.setState(it)
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        collectLifecycleFlow(viewModel.effects) {
            when (it) {
                is StoreDetailsContract.Effect.DisplayMessage -> sendMessage(it.message)
                is StoreDetailsContract.Effect.Finish -> navigateBack()
                is StoreDetailsContract.Effect.NavigateToWebsite -> {
                    // The web screen's title reuses whatever text the toolbar shows at that
                    // moment.
                    navigation.navigate(Route.Url(WebContent(viewBinding.appbar.toolbar.title.toUiText(), it.website.toUiText())))
                }

                is StoreDetailsContract.Effect.NavigateToDialNumber -> {
                    navigation.navigate(Route.SystemPhoneCallApp(it.phone))
                }

                is StoreDetailsContract.Effect.NavigateToEmail -> {
                    navigation.navigate(Route.SystemEmailApp(it.email))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // register the map before the base class runs its view setup
        viewBinding.storeDetails.map.register(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering follows base-class teardown, mirroring onViewCreated, where registration
        // comes before the base call.
        viewBinding.storeDetails.map.unregister(this)
    }

    companion object {

        /**
         * The id is wrapped in Arguments and stored under the key that getBundleKey derives from
         * that class.
         */
        fun newInstance(id: String) = StoreDetailsFragment().apply {
            arguments = bundleOf(
                StoreDetailsContract.Arguments::class.java.getBundleKey() to StoreDetailsContract.Arguments(id)
            )
        }
    }
}
