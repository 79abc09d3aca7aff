/*
 * Builds the reset-password request DTO from the domain request, passing email and security answer
 * in constructor order.
 */
package de.tortanix.user.data.mapper.password

import de.tortanix.user.data.api.password.dto.ResetPasswordRequestDto
import de.tortanix.user.domain.model.contract.PasswordContracts

internal object ResetPasswordDomainMapper {

    fun PasswordContracts.ResetPassword.Request.mapToDto() = ResetPasswordRequestDto(
        email,
        securityAnswer
    )
}
