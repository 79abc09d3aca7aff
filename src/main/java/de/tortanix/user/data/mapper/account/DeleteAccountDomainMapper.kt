/*
 * Builds the delete DTO from the domain request; the security answer is passed through, null
 * included.
 */
package de.tortanix.user.data.mapper.account

import de.tortanix.user.data.api.user.dto.DeleteAccountRequestDto
import de.tortanix.user.domain.model.contract.AccountContracts

internal object DeleteAccountDomainMapper {

    fun AccountContracts.Delete.Request.mapToDto() = DeleteAccountRequestDto(securityAnswer)
}
