/*
 * Room query result that loads a user payment method with its card program, and through
 * CardProgramResult that program's merchant links.
 */
package de.tortanix.wallet.data.db

import androidx.room.Embedded
import androidx.room.Relation
import de.tortanix.wallet.data.db.entity.CardProgramEntity
import de.tortanix.wallet.data.db.entity.UserPaymentMethodEntity

/**
 * program is null when no card program row has this method's cardProgramId.
 */
data class PaymentMethodDetailResult(
    @Embedded val paymentMethod: UserPaymentMethodEntity,
    @Relation(
        entity = CardProgramEntity::class,
        parentColumn = "cardProgramId",
        entityColumn = "id",
    )
    val program: CardProgramResult?
)
