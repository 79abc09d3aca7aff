/*
 * Describes one loyalty campaign as parsed by Gson: a code, five content sections, a rewards image
 * URL and a list of rewards.
 */
package de.tortanix.loyalty.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

/**
 * Every field is marked Required, and the rewards image URL also accepts rewards_image_url as its
 * JSON key besides rewards_preview_image_url.
 */
data class CampaignDto(
    @SerializedName("code") @Required val code: String,
    @SerializedName("teaser") @Required val teaser: ContentDto,
    @SerializedName("participation") @Required val participation: ContentDto,
    @SerializedName("about") @Required val about: ContentDto,
    @SerializedName("privacy_policy") @Required val privacyPolicy: ContentDto,
    @SerializedName("terms_and_conditions") @Required val terms: ContentDto,
    @SerializedName(
        value = "rewards_preview_image_url",
        alternate = ["rewards_image_url"]
    ) @Required val rewardsImageUrl: String,
    @SerializedName("rewards") @Required val rewards: List<RewardDto>,
): DataTransferObject()
