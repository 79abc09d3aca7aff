/*
 * Builds the next detail State from a loaded Campaign and the selected UserCard, and keeps the
 * remaining State fields through copy.
 */
package de.tortanix.campaign.feature.detail

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.feature.detail.CampaignDetailsContract.State
import de.tortanix.campaign.feature.getAboutSection
import de.tortanix.campaign.feature.getBalanceText
import de.tortanix.campaign.feature.getCurrencyText
import de.tortanix.campaign.feature.getFaqText
import de.tortanix.campaign.feature.getInfoSection
import de.tortanix.campaign.feature.getParticipateText
import de.tortanix.campaign.feature.getPrivacyPolicyText
import de.tortanix.campaign.feature.getRewardSection
import de.tortanix.campaign.feature.getTermsText
import de.tortanix.campaign.feature.getTransactionsText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.domain.model.UserCard

/**
 * A null campaign makes every derived field null, and only title carries over from the previous
 * State. For example, update(null, card, true) keeps the title, sets isLoading to true and leaves
 * info, rewards and about null, so setState hides those sections. paymentMethod feeds only
 * balance, currency, info, participate and transactions.
 */
internal fun State.update(
    campaign: Campaign?,
    paymentMethod: UserCard?,
    isLoading: Boolean,
) = copy(
    title = campaign?.name?.toUiText() ?: title,
    balance = campaign?.getBalanceText(paymentMethod),
    currency = campaign?.getCurrencyText(paymentMethod),
    info = campaign?.getInfoSection(paymentMethod),
    about = campaign?.getAboutSection(),
    rewards = campaign?.getRewardSection(),
    faqButton = campaign?.getFaqText(),
    termsButton = campaign?.getTermsText(),
    privacyPolicyButton = campaign?.getPrivacyPolicyText(),
    participateButton = campaign?.getParticipateText(paymentMethod),
    transactionsButton = campaign?.getTransactionsText(paymentMethod),
    isLoading = isLoading,
)
