/*
 * Maps the settings API response to domain Settings, renaming maxPaymentMethods to
 * paymentMethodLimit. Each payment method is converted with the response's country codes, and
 * methods that map to null are left out.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.api.settings.dto.WalletSettingsResponseDto
import de.tortanix.wallet.domain.model.Settings

internal object SettingsDtoMapper {
    fun WalletSettingsResponseDto.mapToSettings(): Settings =
        Settings(
            isPaymentSupported = isPaymentSupported,
            isLoyaltySupported = isLoyaltySupported,
            paymentMethodLimit = maxPaymentMethods,
            countryCodes = countryCodes,
            paymentMethods = paymentMethods
                .mapNotNull { with(SupportedPaymentMethodDtoMapper) { it.mapToPaymentMethod(countryCodes = countryCodes) } },
        )
}
