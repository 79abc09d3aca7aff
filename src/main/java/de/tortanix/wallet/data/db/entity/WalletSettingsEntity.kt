/*
 * Room entity holding wallet settings: whether loyalty and payment are supported, an optional
 * payment-method limit and a list of country codes.
 */
package de.tortanix.wallet.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.tortanix.data.db.entity.DbEntity

@Entity(tableName = "wallet_settings")
data class WalletSettingsEntity(
    val isLoyaltySupported: Boolean,
    val isPaymentSupported: Boolean,
    val paymentMethodLimit: Int?,
    val countryCodes: List<String>,
) : DbEntity() {
    @PrimaryKey
    var id: Int = 0
}
