/*
 * Rebuilds Settings from the stored settings row plus a separately supplied list of payment method
 * rows. Each row is converted with the row's country codes, and rows that map to null are left
 * out.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.db.entity.SupportedPaymentMethodEntity
import de.tortanix.wallet.data.db.entity.WalletSettingsEntity
import de.tortanix.wallet.domain.model.Settings

internal object SettingsEntityMapper {
    /**
     * Payment methods are passed in because the settings row holds none. An empty list gives
     * Settings with no payment methods.
     */
    fun WalletSettingsEntity.mapToSettings(
        methods: List<SupportedPaymentMethodEntity>,
    ): Settings =
        Settings(
            isPaymentSupported = isPaymentSupported,
            isLoyaltySupported = isLoyaltySupported,
            paymentMethodLimit = paymentMethodLimit,
            countryCodes = countryCodes,
            paymentMethods = methods.mapNotNull { entity ->
                with(SupportedPaymentMethodEntityMapper) { entity.mapToPaymentMethod(countryCodes = countryCodes) }
            },
        )
}
