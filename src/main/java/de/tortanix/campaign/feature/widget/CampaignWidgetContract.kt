/*
 * Defines the state, one-off effects and user actions exchanged between a campaign widget and its
 * logic. State defaults leave every text and image null and the widget hidden and not loading, so
 * a plain State() shows nothing.
 */
package de.tortanix.campaign.feature.widget

import de.tortanix.app.ui.message.Message
import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.text.UiText
import de.tortanix.wallet.domain.model.UserPaymentMethod

class CampaignWidgetContract {

    data class State(
        val title: UiText? = null,
        val subtitle: UiText? = null,
        val text: UiText? = null,
        val actionText: UiText? = null,
        val image: UiImage? = null,
        val balance: UiText? = null,
        val currency: UiText? = null,
        val participateButton: UiText? = null,
        val transactionsButton: UiText? = null,
        val pendingParticipation: Boolean = false,
        val isLoading: Boolean = false,
        val isVisible: Boolean = false
    )

    /**
     * Effects are one-time outcomes such as messages or navigation, kept apart from the persistent
     * State.
     */
    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data class NavigateToCampaign(val campaign: Campaign) : Effect
        data object NavigateToLogin : Effect
        data class NavigateToTransactions(val paymentMethod: UserPaymentMethod) : Effect
    }

    /**
     * Actions flow from the view: Refresh plus the clicks, including accepting or declining terms.
     */
    sealed interface Action {
        data object Refresh : Action
        data object ClickParticipate : Action
        data object ClickTransactions : Action
        data object ClickDetails : Action
        data object ClickTermsAccept : Action
        data object ClickTermsDecline : Action
    }
}
