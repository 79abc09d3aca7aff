/*
 * Turns an activation request into its DTO, sending only the activation code.
 */
package de.tortanix.user.data.mapper.account

import de.tortanix.user.data.api.user.dto.ActivateAccountRequestDto
import de.tortanix.user.domain.model.contract.AccountContracts

internal object ActivateAccountDomainMapper {

    fun AccountContracts.Activate.Request.mapToDto() = ActivateAccountRequestDto(code)
}
