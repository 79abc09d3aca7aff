/*
 * Room query result that pairs one card program row with each merchant link row whose programId
 * equals the program's id.
 */
package de.tortanix.wallet.data.db

import androidx.room.Embedded
import androidx.room.Relation
import de.tortanix.wallet.data.db.entity.CardProgramEntity
import de.tortanix.wallet.data.db.entity.CardProgramHasMerchantEntity

/**
 * A program with no merchant links gets an empty list.
 */
data class CardProgramResult(
    @Embedded val program: CardProgramEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "programId",
    )
    val merchants: List<CardProgramHasMerchantEntity>,
)
