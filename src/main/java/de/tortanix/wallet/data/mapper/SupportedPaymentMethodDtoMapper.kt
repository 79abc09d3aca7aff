/*
 * Converts a supported-payment-method DTO into a domain SupportedPaymentMethod. The public
 * mapToPaymentMethod first builds the requirements with mapToRequirements, using the DTO's
 * card-holder fields and the caller's country codes. It then dispatches on the DTO type to a
 * private builder. The SEPA, credit card, prepaid, loyalty and employee types produce a model, and
 * any other type yields null. When cardHolderRequirements is absent, every boolean flag becomes
 * false and minAge stays null, and salutations are always taken from Settings.Default.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.user.domain.model.Settings
import de.tortanix.wallet.data.api.dto.PaymentMethodTypeDto
import de.tortanix.wallet.data.api.dto.SupportedPaymentMethodDto
import de.tortanix.wallet.domain.model.PaymentMethodRequirements
import de.tortanix.wallet.domain.model.PaymentMethodType
import de.tortanix.wallet.domain.model.SupportedCard
import de.tortanix.wallet.domain.model.SupportedCreditCard
import de.tortanix.wallet.domain.model.SupportedPaymentMethod
import de.tortanix.wallet.domain.model.SupportedSepa

internal object SupportedPaymentMethodDtoMapper {

    /**
     * Map [SupportedPaymentMethodDto] to [SupportedPaymentMethod]
     */
    fun SupportedPaymentMethodDto.mapToPaymentMethod(countryCodes: List<String>): SupportedPaymentMethod? =
        mapToPaymentMethod(mapToRequirements(countryCodes))

    /**
     * Map [SupportedPaymentMethodDto] to [SupportedPaymentMethod]
     */
    private fun SupportedPaymentMethodDto.mapToPaymentMethod(requirements: PaymentMethodRequirements): SupportedPaymentMethod? =
        when (type) {
            // SEPA is the only branch with an extra value, the creditor id. That id is null when
            // the DTO carries no sepaRequirements.
            PaymentMethodTypeDto.SEPA -> mapToSepa(requirements)
            PaymentMethodTypeDto.CREDIT_CARD -> mapToCreditCard(requirements)
            // Prepaid, loyalty and employee all become the generic SupportedCard and differ only
            // in the domain PaymentMethodType handed to it.
            PaymentMethodTypeDto.PREPAID -> mapToPrepaidCard(requirements)
            PaymentMethodTypeDto.LOYALTY -> mapToLoyaltyCard(requirements)
            PaymentMethodTypeDto.EMPLOYEE -> mapToEmployeeCard(requirements)
            else -> null
        }

    /**
     * The shared fields code, name, logoUrl and requirements are passed positionally in the same
     * order to every model constructor, so reordering one builder's arguments breaks only that
     * branch.
     */
    private fun SupportedPaymentMethodDto.mapToSepa(requirements: PaymentMethodRequirements): SupportedPaymentMethod =
        SupportedSepa(code, name, logoUrl, requirements, sepaRequirements?.creditorId)

    private fun SupportedPaymentMethodDto.mapToCreditCard(requirements: PaymentMethodRequirements): SupportedPaymentMethod =
        SupportedCreditCard(code, name, logoUrl, requirements)

    /**
     * SupportedCard takes the domain PaymentMethodType rather than the DTO enum, so each card
     * builder names the domain constant explicitly.
     */
    private fun SupportedPaymentMethodDto.mapToLoyaltyCard(requirements: PaymentMethodRequirements): SupportedPaymentMethod =
        SupportedCard(PaymentMethodType.LOYALTY, code, name, logoUrl, requirements)

    private fun SupportedPaymentMethodDto.mapToPrepaidCard(requirements: PaymentMethodRequirements): SupportedPaymentMethod =
        SupportedCard(PaymentMethodType.PREPAID, code, name, logoUrl, requirements)

    /**
     * Employee cards follow the same shape as loyalty and prepaid. Adding a further card kind here
     * also needs a matching branch in the dispatching when.
     */
    private fun SupportedPaymentMethodDto.mapToEmployeeCard(requirements: PaymentMethodRequirements): SupportedPaymentMethod =
        SupportedCard(PaymentMethodType.EMPLOYEE, code, name, logoUrl, requirements)


    /**
     * Map [SupportedPaymentMethodDto] to [SupportedPaymentMethod.Requirements]
     */
    fun SupportedPaymentMethodDto.mapToRequirements(countryCodes: List<String>): PaymentMethodRequirements = SupportedPaymentMethod.Requirements(
        limit = limit,
        isCardHolderRequired = cardHolderRequirements?.isRequired ?: false,
        isAddressRequired = cardHolderRequirements?.isAddressRequired ?: false,
        isDateOfBirthRequired = cardHolderRequirements?.isDateOfBirthRequired ?: false,
        minAge = cardHolderRequirements?.minAge,
        isMobileNumberRequired = cardHolderRequirements?.isMobileNumberRequired ?: false,
        isPhoneNumberRequired = cardHolderRequirements?.isPhoneNumberRequired ?: false,
        isEmailRequired = cardHolderRequirements?.isEmailRequired ?: false,
        salutations = Settings.Default.salutations,
        countryCodes = countryCodes
    )

}
