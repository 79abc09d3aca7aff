/*
 * Builds the set-password request DTO from the domain request, passing password and code in
 * constructor order.
 */
package de.tortanix.user.data.mapper.password

import de.tortanix.user.data.api.password.dto.SetPasswordRequestDto
import de.tortanix.user.domain.model.contract.PasswordContracts

internal object SetPasswordDomainMapper {

    fun PasswordContracts.SetPassword.Request.mapToDto() = SetPasswordRequestDto(
        password,
        code
    )
}
