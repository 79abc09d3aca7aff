/*
 * Displays a loyalty campaign's details in a fragment that drives the generated layout binding
 * from CampaignDetailsViewModel. User actions in the layout go to the view model through onEvent.
 * Its state flow is rendered back onto the binding with setState. Its effects flow is turned into
 * navigation, closing the screen, or a message. newInstance is the entry point that stores the
 * campaign code in the fragment arguments.
 */
package de.tortanix.bela.presentation.campaign

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.getBundleKey
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.bela.whitelabel.R
import de.tortanix.campaign.feature.databinding.ContentLoyaltyCampaignDetailBinding
import de.tortanix.campaign.feature.detail.CampaignDetailsContract
import de.tortanix.campaign.feature.detail.CampaignDetailsContract.Effect
import de.tortanix.campaign.feature.detail.CampaignDetailsViewModel
import de.tortanix.campaign.feature.detail.setState
import de.tortanix.campaign.feature.detail.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.web.domain.model.WebContent

@TrackingScreen(screenName = "Loyalty Campaign")
@AndroidEntryPoint
class CampaignDetailFragment : Hilt_CampaignDetailFragment() {

    override val viewBinding: ContentLoyaltyCampaignDetailBinding by DialogFragmentViewBindingDelegate(
        ContentLoyaltyCampaignDetailBinding::class.java
    )
    private val viewModel: CampaignDetailsViewModel by viewModels()

    override fun setupBinding() {
        super.setupBinding()
        with(viewBinding) {
            with(appbar) {
                // The toolbar's navigation button leaves the screen the same way as the Finish
                // effect.
                setNavigationOnClickListener { navigateBack() }
            }
            // Passing viewModel::onEvent lets the layout's setup report user actions straight to
            // the view model, without the fragment handling them.
            setup(onEvent = viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // Each emitted state is applied to the whole binding, so setState must be able to redraw
        // from any state it receives.
        collectLatestLifecycleFlow(viewModel.state) {
            viewBinding.setState(state = it)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // The FAQ route is built from two string resources, the title and the URL, wrapped as
        // UiText. The rewards route takes the campaign's code and the transactions route takes the
        // payment method's id.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is Effect.NavigateToFaq -> navigation.navigate(
                    Route.Url(
                        WebContent(
                            R.string.faq.toUiText(),
                            R.string.url_faq_loyalty_campaigns.toUiText()
                        )
                    )
                )
                is Effect.NavigateToLogin -> navigation.navigate(Route.Login)
                is Effect.Finish -> navigateBack()
                is Effect.DisplayMessage -> sendMessage(effect.message)
                is Effect.NavigateToRewards -> navigation.navigate(Route.CampaignRewardList(effect.campaign.code))
                is Effect.NavigateToTransactions -> navigation.navigate(
                        Route.CampaignTransactionList(
                            id = effect.paymentMethod.id
                        )
                    )
            }
        }
    }

    companion object {
        fun newInstance(code: String): CampaignDetailFragment {
            return CampaignDetailFragment().apply {
                // The bundle key comes from getBundleKey on the Arguments class, so whatever reads
                // these arguments has to derive the key the same way.
                arguments = bundleOf(
                    getBundleKey(CampaignDetailsContract.Arguments::class.java) to CampaignDetailsContract.Arguments(code)
                )
            }
        }
    }
}
