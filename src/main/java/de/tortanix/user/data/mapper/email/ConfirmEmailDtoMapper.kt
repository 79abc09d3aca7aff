/*
 * Builds the confirm-email request body from the domain request, carrying only its code.
 */
package de.tortanix.user.data.mapper.email

import de.tortanix.user.data.api.email.dto.ConfirmEmailRequestDto
import de.tortanix.user.domain.model.contract.EmailContracts

object ConfirmEmailDtoMapper {
    fun EmailContracts.ConfirmEmail.Request.mapToDto() = ConfirmEmailRequestDto(code)
}
