/*
 * Flattens a sign-up request into SignUpRequestDto. The salutation is mapped through
 * SalutationMapper, the title is reduced to its id and the address is spread into separate fields.
 */
package de.tortanix.user.data.mapper.account

import de.tortanix.user.data.api.user.dto.SignUpRequestDto
import de.tortanix.user.data.mapper.user.SalutationMapper
import de.tortanix.user.domain.model.contract.AccountContracts

/**
 * A missing salutation, title or address sends null for each field taken from it, so a request
 * without an address sends all seven address fields as null.
 */
internal object SignUpDomainMapper {

    /**
     * The email is also sent as the username. The title is sent by id.
     */
    fun AccountContracts.SignUp.Request.mapToDto(): SignUpRequestDto =
        SignUpRequestDto(
            salutation = salutation?.let { with(SalutationMapper.DomainMapper) { it.mapToDto() } },
            titleId = title?.id,
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = dateOfBirth,
            email = email,
            username = email,
            password = password,
            street = address?.street,
            houseNumber = address?.houseNumber,
            addressLine2 = address?.addressLine2,
            city = address?.city,
            postalCode = address?.postalCode,
            state = address?.state,
            countryCode = address?.countryCode,
            mobileNumber = mobileNumber,
            phoneNumber = phoneNumber,
            termsId = termsId,
            securityQuestionId = securityQuestionId,
            securityAnswer = securityAnswer,
        )
}
