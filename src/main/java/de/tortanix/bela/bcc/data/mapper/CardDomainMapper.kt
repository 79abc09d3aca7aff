/*
 * Turns a domain Card into a CardEntity for storage, copying its fields directly and flattening
 * its CardSecurity into separate columns.
 */
package de.tortanix.bela.bcc.data.mapper

import de.tortanix.bela.bcc.data.db.entity.CardEntity
import de.tortanix.bela.bcc.domain.model.Card

import java.time.OffsetDateTime

object CardDomainMapper {
    /**
     * The added timestamp is taken from the clock at mapping time, so mapping the same card twice
     * gives two different timestamps.
     */
    fun Card.mapToEntity(): CardEntity {
        return CardEntity(
            cardNumber,
            cardHolder,
            mobileNumber,
            expiryDate,
            security.secret,
            security.url,
            security.issuer,
            security.algorithm,
            security.digits,
            security.period,
            OffsetDateTime.now()
        )
    }
}
