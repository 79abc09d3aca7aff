/*
 * Holds the wallet settings response, mapped from snake_case JSON keys. When onDeserialized runs,
 * it drops each supported payment method whose isValid() returns false, so paymentMethods exposes
 * only the kept entries.
 */
package de.tortanix.wallet.data.api.settings.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required
import de.tortanix.wallet.data.api.dto.SupportedPaymentMethodDto

data class WalletSettingsResponseDto(
    @SerializedName("is_loyalty_supported")
    @Required
    val isLoyaltySupported: Boolean,
    @SerializedName("is_payment_supported")
    @Required
    val isPaymentSupported: Boolean,
    @SerializedName("is_number_of_payment_methods_limited")
    @Required
    val hasMaxPaymentMethods: Boolean,
    @SerializedName("max_number_of_payment_methods")
    @Required
    val maxPaymentMethods: Int?,
    @SerializedName("supported_payment_methods")
    @Required
    private val _paymentMethods: MutableList<SupportedPaymentMethodDto>,
    @SerializedName("country_codes")
    @Required
    val countryCodes: List<String>
) : ApiResponseDto() {
    /**
     * A read-only view of the same mutable list, not a copy, so readers see the filtered contents.
     */
    val paymentMethods: List<SupportedPaymentMethodDto>
        get() = _paymentMethods

    override fun onDeserialized() {
        super.onDeserialized()
        // Filter before clearing, since paymentMethods is backed by _paymentMethods
        val validPaymentMethods = paymentMethods.filter { it.isValid() }
        // Clearing and refilling in place keeps the same list object behind paymentMethods; for
        // example, three entries with one invalid leave two.
        _paymentMethods.clear()
        _paymentMethods.addAll(validPaymentMethods)
    }
}
