/*
 * Shows the list of app information entries and forwards the user's choices to the matching
 * screens. All data comes from one view model. setupBinding wires the toolbar's back action and
 * passes the view model's event handler into the binding. registerUiStates draws each emitted
 * state onto the binding. registerEvents turns each one-off effect into a navigation, a message or
 * leaving the screen. Each override calls its super version first.
 */
package de.tortanix.bela.presentation.info

import android.viewbinding.library.dialogfragment.viewBinding
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.info.feature.InfoContract
import de.tortanix.info.feature.InfoViewModel
import de.tortanix.info.feature.setState
import de.tortanix.info.feature.setup
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.whitelabel.feature.databinding.ContentDetailsBinding

/**
 * Fragment to display a list of "App Information entries" like contact information,
 * imprint, licenses and website information.
 */
@AndroidEntryPoint
@TrackingScreen(screenName = "About App")
class InfoListFragment : Hilt_InfoListFragment() {

    override val viewBinding: ContentDetailsBinding by viewBinding()

    /**
     * Obtained through viewModels(), so the instance is scoped to this fragment and survives
     * configuration changes while the fragment exists.
     */
    private val viewModel: InfoViewModel by viewModels()

    override fun setupBinding() {
        super.setupBinding()
        with(viewBinding) {
            // The toolbar's navigation icon uses the same navigateBack call as the Finish effect,
            // so both ways out behave alike.
            appbar.setNavigationOnClickListener { navigateBack() }
            // Passing viewModel::onEvent lets input in the bound views reach the view model as
            // events, without the fragment handling it.
            setup(onEvent = viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // Each emitted state is handed straight to the binding's setState, and the fragment keeps
        // no copy of it.
        collectLifecycleFlow(flow = viewModel.state) { state -> viewBinding.setState(state) }
    }

    override fun registerEvents() {
        super.registerEvents()
        // There is one branch per listed effect. Nine branches open a Route, DisplayMessage
        // forwards its message, and Finish leaves the screen.
        collectLifecycleFlow(flow = viewModel.effects) { event ->
            when (event) {
                is InfoContract.Effect.NavigateToTerms -> navigation.navigate(Route.Terms)
                is InfoContract.Effect.NavigateToPrivacyPolicy -> navigation.navigate(
                    Route.PrivacyPolicy
                )
                is InfoContract.Effect.NavigateToImprint -> navigation.navigate(Route.Imprint)
                is InfoContract.Effect.NavigateToContactForm -> navigation.navigate(Route.Contact)
                is InfoContract.Effect.NavigateToFaq -> navigation.navigate(Route.Faq)
                is InfoContract.Effect.NavigateToLicenses -> navigation.navigate(Route.LicenseList)
                is InfoContract.Effect.NavigateToWebsite -> navigation.navigate(Route.Website)
                is InfoContract.Effect.NavigateToAbout -> navigation.navigate(Route.AboutUs)
                is InfoContract.Effect.NavigateToPlayStore -> navigation.navigate(Route.PlayStore)
                is InfoContract.Effect.DisplayMessage -> sendMessage(event.message)
                is InfoContract.Effect.Finish -> navigateBack()
            }
        }
    }
}
