/*
 * Shows the loyalty slider widget on the main screen, using a Hilt-provided slider view model. The
 * binding receives the view model's onEvent, so UI actions go back as events. State is collected
 * and rendered into the binding, and one-off effects are turned into messages or navigation. Each
 * override calls super first, so the MainFragment base steps run before this fragment's own steps.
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
import de.tortanix.bela.whitelabel.databinding.ContentMainLoyaltyBinding
import de.tortanix.slider.feature.widget.LoyaltySliderWidgetViewModel
import de.tortanix.slider.feature.widget.SliderWidgetContract
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow

@AndroidEntryPoint
@TrackingScreen(screenName = "Home Loyalty")
class LoyaltyFragment : Hilt_LoyaltyFragment() {
    override val viewBinding: ContentMainLoyaltyBinding by DialogFragmentViewBindingDelegate(ContentMainLoyaltyBinding::class.java)

    private val viewModel by viewModels<LoyaltySliderWidgetViewModel>()

    /**
     * Lazy because the binding is not ready at construction; MainFragment reads this in
     * setupBinding to bind the app bar.
     */
    override val toolbar: MainAppBar by lazy { viewBinding.appbar }

    override fun setupBinding() {
        super.setupBinding()
        // Hands the view model's event handler to the binding, so user input reaches the view
        // model.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        collectLatestLifecycleFlow(viewModel.state) {
            // Each collected state is rendered as a whole into the binding.
            viewBinding.setState(it)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Each effect maps to one action: a message or a navigation.
        collectLifecycleFlow(viewModel.effects) {
            when (it) {
                is SliderWidgetContract.Effect.DisplayMessage -> sendMessage(it.message)
                is SliderWidgetContract.Effect.NavigateToItem -> {
                    // Only items that carry a URL have a details page
                    if (it.item.url != null) {
                        // Passes the whole item to the details route.
                        navigation.navigate(Route.SliderItemDetails(it.item))
                    }
                }
            }
        }
    }
}
