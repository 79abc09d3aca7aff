/*
 * Turns a campaign and the selected payment card into widget state, and draws that state onto the
 * widget and its nested campaign view. update derives every display text from the campaign through
 * shared helpers, and setState pushes the result down to the child views. setup works apart from
 * state: it only turns clicks into contract actions for the caller's handler.
 */
package de.tortanix.campaign.feature.widget

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.feature.getBalanceText
import de.tortanix.campaign.feature.getCurrencyText
import de.tortanix.campaign.feature.getInfoSection
import de.tortanix.campaign.feature.getParticipateText
import de.tortanix.campaign.feature.getTransactionsText
import de.tortanix.campaign.feature.view.CampaignView
import de.tortanix.ui.image.setImage
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.view.hide
import androidx.core.view.isVisible
import de.tortanix.ui.view.setLoading
import de.tortanix.wallet.domain.model.UserCard

/**
 * A null campaign makes every derived text null and isVisible false, while isLoading still comes
 * from the argument; for example, update(null, card, true) gives a hidden widget whose loading
 * flag is true.
 */
fun CampaignWidgetContract.State.update(
    campaign: Campaign?,
    paymentMethod: UserCard?,
    isLoading: Boolean
): CampaignWidgetContract.State {
    // The info section is computed once, and its title, subtitle, text and image fill four fields,
    // so they always come from the same section.
    val infoSection = campaign?.let { it.getInfoSection(paymentMethod) }
    return copy(
        title = infoSection?.title,
        subtitle = infoSection?.subtitle,
        text = infoSection?.text,
        image = infoSection?.image,
        balance = campaign?.let { it.getBalanceText(paymentMethod) },
        currency = campaign?.let { it.getCurrencyText(paymentMethod) },
        participateButton = campaign?.let { it.getParticipateText(paymentMethod) },
        transactionsButton = campaign?.let { it.getTransactionsText(paymentMethod) },
        isLoading = isLoading,
        isVisible = campaign != null
    )
}

/**
 * The card forwards ClickDetails, and the two buttons inside the nested campaign view forward
 * participate and transactions actions.
 */
fun CampaignWidgetView.setup(onEvent: (CampaignWidgetContract.Action) -> Unit) =
    viewBinding.run {
        cardView.setOnClickListener {
            onEvent(CampaignWidgetContract.Action.ClickDetails)
        }
        campaignView.viewBinding.run {
            buttonParticipate.setOnClickListener {
                onEvent(CampaignWidgetContract.Action.ClickParticipate)
            }
            buttonTransactions.setOnClickListener {
                onEvent(CampaignWidgetContract.Action.ClickTransactions)
            }
        }
    }

/**
 * Loading disables the widget, the card's click and, through the nested setState, both buttons; a
 * state without a campaign hides the whole widget.
 */
fun CampaignWidgetView.setState(state: CampaignWidgetContract.State) {
    isVisible = state.isVisible
    isEnabled = !state.isLoading

    viewBinding.run {
        // The header is hidden on every render, whatever the state holds.
        headerView.hide()
        progressBar.setLoading(state.isLoading)
        campaignView.setState(state)

        cardView.isClickable = !state.isLoading
    }
}

private fun CampaignView.setState(state: CampaignWidgetContract.State) {
    viewBinding.run {
        tvTitle.showWithText(state.title)
        tvSubtitle.showWithText(state.subtitle)
        tvText.showWithText(state.text)
        imageView.setImage(state.image)
        // The balance container is visible only when balance text exists; its balance and currency
        // texts are set separately below.
        balance.isVisible = state.balance != null
        tvBalance.showWithText(state.balance)
        tvCurrency.showWithText(state.currency)
        buttonParticipate.showWithText(state.participateButton)
        buttonParticipate.isEnabled = !state.isLoading
        buttonTransactions.showWithText(state.transactionsButton)
        buttonTransactions.isEnabled = !state.isLoading
    }
}
