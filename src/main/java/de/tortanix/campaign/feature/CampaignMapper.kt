/*
 * Derives the texts, images and sections of a campaign detail screen from a Campaign and the
 * user's card, if any. A non-null card marks a participant: it enables the balance, currency and
 * transactions texts and switches the info section to the participation content. A null card
 * instead yields the participate action and the teaser. Optional campaign fields such as terms,
 * privacy policy and the reward image produce null results when absent.
 */
package de.tortanix.campaign.feature

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.feature.detail.CampaignDetailsContract
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.domain.model.UserCard
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.feature.formatAmount
import de.tortanix.wallet.feature.toUiText

private fun List<UserPaymentMethod>.getByCode(code: String) =
    filterIsInstance<UserCard>().firstOrNull { it.code == code }

/**
 * Returns null when there is no card or the card has no balance; otherwise the amount is formatted
 * with the campaign's currency.
 */
fun Campaign.getBalanceText(pm: UserCard?): UiText? =
    pm?.balance?.let { currency.formatAmount(it).toUiText() }

fun Campaign.getCurrencyText(pm: UserCard?): UiText? = pm?.balance?.let { currency.toUiText() }

fun Campaign.getFaqText(): UiText = R.string.faq.toUiText()

fun Campaign.getTermsText(): UiText? =
    terms?.let { R.string.conditions_of_participation.toUiText() }

fun Campaign.getPrivacyPolicyText(): UiText? =
    privacyPolicy?.let { R.string.privacy_policy.toUiText() }

/**
 * Shown only when there is no card, the opposite of the transactions text below.
 */
fun Campaign.getParticipateText(pm: UserCard?): UiText? =
    takeIf { pm == null }?.let { R.string.action_participate.toUiText() }

fun Campaign.getTransactionsText(pm: UserCard?): UiText? =
    pm?.let { R.string.loyalty_transactions.toUiText() }

fun Campaign.getInfoSection(pm: UserCard?) = getInfoContent(pm).toSection()

// Participants see the participation content, everyone else the teaser
private fun Campaign.getInfoContent(pm: UserCard?) = if (pm != null) participation else teaser

fun Campaign.getAboutSection(): CampaignDetailsContract.Section = about.toSection()

/**
 * The rewards section holds only an image; its texts are always null, and so is the image when
 * there is no rewards URL.
 */
fun Campaign.getRewardSection() = CampaignDetailsContract.Section(
    title = null,
    subtitle = null,
    text = null,
    image = rewardsImageUrl?.toUiImage()
)

/**
 * Each nullable content field is converted only when present, so absent fields stay null in the
 * section.
 */
private fun Campaign.Content.toSection() = CampaignDetailsContract.Section(
    title = title?.toUiText(),
    subtitle = subtitle?.toUiText(),
    text = text?.toUiText(),
    image = imageUrl?.toUiImage()
)
