@file:JvmName("CampaignLocalDataSourceKt")

package de.tortanix.loyalty.data.datasource

import de.tortanix.campaign.domain.model.Campaign

/**
 * Returns `true` for a null or empty list, or a list holding an outdated campaign.
 */
fun List<Campaign>?.isOutdated(): Boolean =
    this.isNullOrEmpty() || this.any { it.isOutdated() }

/**
 * Returns `true` for a missing or expired campaign, or one without rewards.
 */
fun Campaign?.isOutdated(): Boolean =
    this == null || this.isExpired() || this.rewards.isEmpty()
