/*
 * Builds the request DTOs for asking for a one-time password and for verifying it, with the domain
 * purpose passed through unchanged in both.
 */
package de.tortanix.user.data.mapper.mobile

import de.tortanix.user.data.api.mobile.dto.RequestOneTimePasswordRequestDto
import de.tortanix.user.data.api.mobile.dto.VerifyOneTimePasswordRequestDto
import de.tortanix.user.domain.model.contract.MobileContracts

internal object MobileCodeDomainMapper {
  fun MobileContracts.MobileCode.AskForCodeRequest.mapToDto(): RequestOneTimePasswordRequestDto =
    RequestOneTimePasswordRequestDto(purpose)

  fun MobileContracts.MobileCode.VerifyRequest.mapToDto(): VerifyOneTimePasswordRequestDto =
    VerifyOneTimePasswordRequestDto(otp = code, purpose = purpose)
}
