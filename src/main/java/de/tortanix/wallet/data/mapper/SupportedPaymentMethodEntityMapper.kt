/*
 * Rebuilds a domain SupportedPaymentMethod from a stored SupportedPaymentMethodEntity. The
 * single-argument mapToPaymentMethod first converts the stored type through
 * PaymentMethodTypeMapper, and a null result ends the mapping with null. Otherwise it assembles
 * the requirements from the entity's flat columns plus the caller's country codes and passes them
 * with the type to the two-argument overload. That overload picks the concrete model by type.
 * Unlike the DTO path, the boolean flags are copied as stored with no defaults, while salutations
 * still come from Settings.Default.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.user.domain.model.Settings
import de.tortanix.wallet.data.db.entity.SupportedPaymentMethodEntity
import de.tortanix.wallet.domain.model.PaymentMethodRequirements
import de.tortanix.wallet.domain.model.PaymentMethodType
import de.tortanix.wallet.domain.model.SupportedCard
import de.tortanix.wallet.domain.model.SupportedCreditCard
import de.tortanix.wallet.domain.model.SupportedPaymentMethod
import de.tortanix.wallet.domain.model.SupportedSepa

internal object SupportedPaymentMethodEntityMapper {

    /**
     * Map [SupportedPaymentMethodEntity] to [SupportedPaymentMethod]
     */
    fun SupportedPaymentMethodEntity.mapToPaymentMethod(countryCodes: List<String>): SupportedPaymentMethod? =
        with(PaymentMethodTypeMapper) { type.mapToPaymentMethodType() }?.let { paymentMethodType ->
            mapToPaymentMethod(paymentMethodType, mapToRequirements(countryCodes))
        }

    /**
     * Map [SupportedPaymentMethodEntity] to [SupportedPaymentMethod]
     */
    fun SupportedPaymentMethodEntity.mapToPaymentMethod(
        type: PaymentMethodType,
        requirements: PaymentMethodRequirements
    ): SupportedPaymentMethod? = when (type) {
        // The type parameter shadows the entity's own type property. This when therefore checks
        // the domain type passed in, not the stored value.
        PaymentMethodType.SEPA -> mapToSepa(requirements)
        PaymentMethodType.CREDIT_CARD -> mapToCreditCard(requirements)
        // Prepaid, loyalty and employee all become SupportedCard, tagged with the matching domain
        // type.
        PaymentMethodType.PREPAID -> mapToPrepaidToCard(requirements)
        PaymentMethodType.LOYALTY -> mapToLoyaltyCard(requirements)
        PaymentMethodType.EMPLOYEE -> mapToEmployeeCard(requirements)
        else -> null
    }

    /**
     * SEPA is the only model given sepaCreditorId, read directly from its column.
     */
    private fun SupportedPaymentMethodEntity.mapToSepa(requirements: PaymentMethodRequirements): SupportedPaymentMethod =
        SupportedSepa(code, name, logoUrl, requirements, sepaCreditorId)

    private fun SupportedPaymentMethodEntity.mapToCreditCard(requirements: PaymentMethodRequirements): SupportedPaymentMethod =
        SupportedCreditCard(code, name, logoUrl, requirements)

    private fun SupportedPaymentMethodEntity.mapToLoyaltyCard(requirements: PaymentMethodRequirements): SupportedPaymentMethod =
        SupportedCard(PaymentMethodType.LOYALTY, code, name, logoUrl, requirements)

    private fun SupportedPaymentMethodEntity.mapToPrepaidToCard(requirements: PaymentMethodRequirements): SupportedPaymentMethod =
        SupportedCard(PaymentMethodType.PREPAID, code, name, logoUrl, requirements)

    private fun SupportedPaymentMethodEntity.mapToEmployeeCard(requirements: PaymentMethodRequirements): SupportedPaymentMethod =
        SupportedCard(PaymentMethodType.EMPLOYEE, code, name, logoUrl, requirements)

    /**
     * Country codes come from the caller rather than from the entity, matching how the DTO mapper
     * fills the same field.
     */
    private fun SupportedPaymentMethodEntity.mapToRequirements(countryCodes: List<String>): PaymentMethodRequirements =
        SupportedPaymentMethod.Requirements(
            limit = limit,
            isCardHolderRequired = isCardHolderRequired,
            isAddressRequired = isAddressRequired,
            isDateOfBirthRequired = isDateOfBirthRequired,
            minAge = minAge,
            isMobileNumberRequired = isMobileNumberRequired,
            isPhoneNumberRequired = isPhoneNumberRequired,
            isEmailRequired = isEmailRequired,
            salutations = Settings.Default.salutations,
            countryCodes = countryCodes
        )

}
