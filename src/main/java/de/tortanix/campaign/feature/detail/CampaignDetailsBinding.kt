/*
 * Wires the campaign detail views to Action events and renders a State onto them. setup attaches
 * listeners once, and each listener turns a view interaction into one Action passed to onEvent.
 * setState can then run for every new State without touching the listeners. The two functions
 * share only the binding's views: setState disables every view that setup gives a click listener
 * while isLoading is true, and it hides sections whose State parts are null.
 */
package de.tortanix.campaign.feature.detail

import de.tortanix.campaign.feature.databinding.ContentLoyaltyCampaignDetailBinding
import de.tortanix.campaign.feature.detail.CampaignDetailsContract.Action
import de.tortanix.campaign.feature.detail.CampaignDetailsContract.Action.ClickFaq
import de.tortanix.campaign.feature.detail.CampaignDetailsContract.Action.ClickParticipate
import de.tortanix.campaign.feature.detail.CampaignDetailsContract.Action.ClickPrivacyPolicy
import de.tortanix.campaign.feature.detail.CampaignDetailsContract.Action.ClickRewards
import de.tortanix.campaign.feature.detail.CampaignDetailsContract.Action.ClickTerms
import de.tortanix.campaign.feature.detail.CampaignDetailsContract.Action.ClickTransactions
import de.tortanix.campaign.feature.detail.CampaignDetailsContract.Action.Refresh
import de.tortanix.campaign.feature.detail.CampaignDetailsContract.State
import de.tortanix.ui.image.setImage
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setSelectableForeground
import de.tortanix.ui.view.setVisible

internal fun ContentLoyaltyCampaignDetailBinding.setup(onEvent: (Action) -> Unit) {
    swipeRefreshLayout.setOnRefreshListener {
        onEvent(Refresh)
        // stop runs right after Refresh is dispatched, so the pull indicator does not follow the
        // reload; reload progress is shown instead by appbar.progressBar through state.isLoading
        // in setState.
        swipeRefreshLayout.stop()
    }

    campaignView.viewBinding.buttonParticipate.setOnClickListener {
        onEvent(ClickParticipate)
    }
    campaignView.viewBinding.buttonTransactions.setOnClickListener {
        onEvent(ClickTransactions)
    }
    rewardsImageView.setOnClickListener {
        onEvent(ClickRewards)
    }
    rewardsImageView.setSelectableForeground()

    buttonFaq.setOnClickListener {
        onEvent(ClickFaq)
    }
    buttonTerms.setOnClickListener {
        onEvent(ClickTerms)
    }
    buttonPrivacyPolicy.setOnClickListener {
        onEvent(ClickPrivacyPolicy)
    }
}

internal fun ContentLoyaltyCampaignDetailBinding.setState(state: State) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)

    // A null info hides the whole campaign card, but the child views below still receive the null
    // fields.
    campaignView.setVisible(state.info != null)
    campaignView.viewBinding.apply {
        imageView.setImage(state.info?.image)
        tvTitle.showWithText(state.info?.title)
        tvSubtitle.showWithText(state.info?.subtitle)
        tvText.showWithText(state.info?.text)

        // balance is a container separate from tvBalance and shows only for a non-null balance,
        // while tvCurrency is driven on its own by state.currency.
        balance.setVisible(state.balance != null)
        tvBalance.showWithText(state.balance)
        tvCurrency.showWithText(state.currency)

        buttonParticipate.showWithText(state.participateButton)
        // Each control with a listener from setup is disabled while isLoading is true, so no click
        // Action is sent during a reload.
        buttonParticipate.isEnabled = !state.isLoading
        buttonTransactions.showWithText(state.transactionsButton)
        buttonTransactions.isEnabled = !state.isLoading
    }

    // rewards and about follow the same rule as the campaign card: each section container is shown
    // only when its model is non-null.
    rewards.setVisible(state.rewards != null)
    rewardsImageView.setImage(state.rewards?.image)
    rewardsImageView.isEnabled = !state.isLoading

    about.setVisible(state.about != null)
    ivAbout.setImage(state.about?.image)
    text1.showWithText(state.about?.title)
    text2.showWithText(state.about?.subtitle)
    text3.showWithText(state.about?.text)

    buttonFaq.showWithText(state.faqButton)
    buttonFaq.isEnabled = !state.isLoading
    buttonTerms.showWithText(state.termsButton)
    buttonTerms.isEnabled = !state.isLoading
    buttonPrivacyPolicy.showWithText(state.privacyPolicyButton)
    buttonPrivacyPolicy.isEnabled = !state.isLoading
}
