/*
 * Defines the campaign details screen's contract: Arguments carries the campaign code as a
 * Parcelable, State holds display texts and sections, Action lists user inputs and Effect lists
 * one-off outputs. The enclosing class has no members of its own and only groups these types.
 */
package de.tortanix.campaign.feature.detail

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.domain.model.UserPaymentMethod
import kotlinx.parcelize.Parcelize

class CampaignDetailsContract {

    /**
     * Parcelize generates the Parcelable code, so the campaign code can be passed through a
     * Bundle.
     */
    @Parcelize
    data class Arguments(
        val code: String
    ) : Parcelable

    /**
     * Only code lacks a default, so a State can be built from it alone, with title falling back to
     * the loyalty_campaign string resource and the other fields null or false.
     */
    data class State(
        internal val code: String?,
        val title: UiText = R.string.loyalty_campaign.toUiText(),
        val subtitle: UiText? = null,
        val balance: UiText? = null,
        val currency: UiText? = null,
        val info: Section? = null,
        val about: Section? = null,
        val rewards: Section? = null,
        val faqButton: UiText? = null,
        val termsButton: UiText? = null,
        val privacyPolicyButton: UiText? = null,
        val participateButton: UiText? = null,
        val transactionsButton: UiText? = null,
        val pendingParticipation: Boolean = false,
        val isLoading: Boolean = false,
    )

    data class Section(
        val title: UiText?,
        val subtitle: UiText?,
        val text: UiText?,
        val image: UiImage?,
    )

    sealed interface Action {
        data object Refresh : Action
        data object ClickFaq : Action
        data object ClickTerms : Action
        data object ClickPrivacyPolicy : Action
        data object ClickParticipate : Action
        data object ClickTransactions : Action
        data object ClickTermsAccept : Action
        data object ClickTermsDecline : Action
        data object ClickRewards : Action
    }

    /**
     * Navigation effects carry domain models rather than UI text, so the receiver gets the full
     * Campaign or payment method.
     */
    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
        data object NavigateToLogin : Effect
        data class NavigateToFaq(val campaign: Campaign) : Effect
        data class NavigateToRewards(val campaign: Campaign) : Effect
        data class NavigateToTransactions(val paymentMethod: UserPaymentMethod) : Effect
    }
}
