/*
 * Builds the update-password request DTO from the domain request; named arguments keep the new and
 * current passwords from being swapped.
 */
package de.tortanix.user.data.mapper.password

import de.tortanix.user.data.api.password.dto.UpdatePasswordRequestDto
import de.tortanix.user.domain.model.contract.PasswordContracts

internal object UpdatePasswordDomainMapper {

    fun PasswordContracts.UpdatePassword.Request.mapToDto() = UpdatePasswordRequestDto(
        newPassword = newPassword,
        currentPassword = currentPassword
    )
}
