/*
 * Room entity storing one user payment method in the user_payment_methods table, with shared
 * fields in plain columns and address, card holder, credit card, SEPA and card details in nullable
 * embedded column groups flattened into the same row.
 */
package de.tortanix.wallet.data.db.entity

import androidx.room.Embedded
import androidx.room.Entity
import de.tortanix.data.db.entity.DbEntity
import de.tortanix.whitelabel.data.db.entity.AddressColumns

@Entity(
    tableName = "user_payment_methods"
)
/**
 * Room reads an embedded group back as null when every one of its columns in the row is null.
 */
data class UserPaymentMethodEntity(
    val id: String,
    val status: Int,
    val order: Int,
    val dailyLimit: Double?,
    val type: Int,
    val code: String,
    val name: String,
    val pan: String,
    val logoUrl: String?,

    @Embedded
    val addressColumns: AddressColumns?,
    @Embedded
    val cardHolderColumns: CardHolderColumns?,
    @Embedded
    val creditCardColumns: CreditCardColumns?,
    @Embedded
    val sepaColumns: SepaColumns?,
    @Embedded
    val cardColumns: CardColumns?
) : DbEntity()
