/*
 * Turns domain Settings into the settings database row, copying the flags, limit and country
 * codes. The paymentMethods list is not part of this row.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.db.entity.WalletSettingsEntity
import de.tortanix.wallet.domain.model.Settings

internal object SettingsDomainMapper {
    fun Settings.mapToEntity(): WalletSettingsEntity =
        WalletSettingsEntity(
            isPaymentSupported = isPaymentSupported,
            isLoyaltySupported = isLoyaltySupported,
            paymentMethodLimit = paymentMethodLimit,
            countryCodes = countryCodes,
        )
}
