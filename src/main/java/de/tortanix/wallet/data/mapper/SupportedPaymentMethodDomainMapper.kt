/*
 * Flattens domain payment methods into database rows, one row per method. The requirements object
 * is copied field by field into columns, and the type goes through PaymentMethodTypeMapper.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.db.entity.SupportedPaymentMethodEntity
import de.tortanix.wallet.domain.model.SupportedPaymentMethod
import de.tortanix.wallet.domain.model.SupportedSepa

internal object SupportedPaymentMethodDomainMapper {
    /**
     * Keeps the input order and returns an empty list for empty input.
     */
    fun List<SupportedPaymentMethod>.mapToEntityList(): List<SupportedPaymentMethodEntity> =
        map { it.mapToEntity() }

    /**
     * Requirements are flattened into columns. sepaCreditorId is set only for SupportedSepa and is
     * null for every other method.
     */
    fun SupportedPaymentMethod.mapToEntity(): SupportedPaymentMethodEntity =
        SupportedPaymentMethodEntity(
            code = code,
            type = with(PaymentMethodTypeMapper) { type.mapToEntity() },
            name = name,
            logoUrl = logoUrl,
            limit = requirements.limit,
            isCardHolderRequired = requirements.isCardHolderRequired,
            isAddressRequired = requirements.isAddressRequired,
            isDateOfBirthRequired = requirements.isDateOfBirthRequired,
            minAge = requirements.minAge,
            isEmailRequired = requirements.isEmailRequired,
            isMobileNumberRequired = requirements.isMobileNumberRequired,
            isPhoneNumberRequired = requirements.isPhoneNumberRequired,
            sepaCreditorId = (this as? SupportedSepa)?.creditorId,
        )
}
