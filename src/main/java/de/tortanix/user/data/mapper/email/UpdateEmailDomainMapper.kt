/*
 * Builds the update-email request body from the domain request's current and new email addresses.
 */
package de.tortanix.user.data.mapper.email

import de.tortanix.user.data.api.email.dto.UpdateEmailRequestDto
import de.tortanix.user.domain.model.contract.EmailContracts

object UpdateEmailDomainMapper {
    fun EmailContracts.UpdateEmail.Request.mapToDto() = UpdateEmailRequestDto(currentEmail, newEmail)
}
