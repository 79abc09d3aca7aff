/*
 * Rebuilds a domain Card from a stored CardEntity by regrouping the security columns into
 * CardSecurity. The entity's added timestamp is dropped.
 */
package de.tortanix.bela.bcc.data.mapper

import de.tortanix.bela.bcc.data.db.entity.CardEntity
import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.domain.model.CardSecurity

object CardEntityMapper {
    fun CardEntity.mapToCard(): Card {
        return Card(
            cardNumber,
            cardHolderName,
            cardHolderMobile,
            CardSecurity(secret, url, issuer, algorithm, digits, period),
            expiryDate,
        )
    }
}
