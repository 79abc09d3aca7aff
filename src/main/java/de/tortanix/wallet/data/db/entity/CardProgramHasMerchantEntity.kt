/*
 * Pairs a card program id with a merchant id and the merchant's name.
 */
package de.tortanix.wallet.data.db.entity

data class CardProgramHasMerchantEntity(
    val cardProgramId: String,
    val merchantId: String,
    val merchantName: String
)
