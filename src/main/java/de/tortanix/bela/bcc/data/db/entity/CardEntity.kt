/*
 * Persisted row for a card, holding the holder details plus the flattened security fields (secret,
 * url, issuer, algorithm, digits, period) and the time it was added.
 */
package de.tortanix.bela.bcc.data.db.entity

import de.tortanix.data.db.entity.DbEntity

import java.time.LocalDate
import java.time.OffsetDateTime

data class CardEntity(
    val cardNumber: String,
    val cardHolderName: String?,
    val cardHolderMobile: String?,
    val expiryDate: LocalDate?,
    val secret: String,
    val url: String,
    val issuer: String,
    val algorithm: String,
    val digits: Int,
    val period: Long,
    val added: OffsetDateTime
) : DbEntity()
