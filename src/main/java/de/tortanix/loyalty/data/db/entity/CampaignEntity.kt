/*
 * Holds one stored loyalty campaign as an immutable record extending DbEntity, with its section
 * texts and image URLs, legal texts and three date windows for validity, pay-in and pay-out.
 */
package de.tortanix.loyalty.data.db.entity

import de.tortanix.data.db.entity.DbEntity
import de.tortanix.whitelabel.data.db.entity.CurrencyColumns
import java.time.LocalDateTime

/**
 * Each window has a required start and a nullable end; data-class equality and copy cover only
 * these constructor fields, not anything inherited from DbEntity.
 */
data class CampaignEntity(
    val code: String,
    val name: String,
    val teaserTitle: String?,
    val teaserSubtitle: String?,
    val teaserText: String?,
    val teaserImageUrl: String?,
    val participationTitle: String?,
    val participationSubtitle: String?,
    val participationText: String?,
    val participationImageUrl: String?,
    val aboutTitle: String?,
    val aboutSubtitle: String?,
    val aboutText: String?,
    val aboutImageUrl: String?,
    val privacyPolicy: String?,
    val terms: String?,
    val rewardsImageUrl: String?,
    val validFrom: LocalDateTime,
    val validTo: LocalDateTime?,
    val payInFrom: LocalDateTime,
    val payInTo: LocalDateTime?,
    val payOutFrom: LocalDateTime,
    val payOutTo: LocalDateTime?,
    val currencyColumns: CurrencyColumns
) : DbEntity()
