package de.tortanix.user.data.mapper.mobile

import de.tortanix.user.data.api.mobile.dto.ConfirmMobileRequestDto
import de.tortanix.user.domain.model.contract.MobileContracts

/** Maps domain models to DTOs for the ConfirmMobile contract. */
internal object ConfirmMobileDomainMapper {
  /**
   * Only the request's code is copied into the DTO.
   */
  fun MobileContracts.ConfirmMobile.Request.mapToDto(): ConfirmMobileRequestDto =
    ConfirmMobileRequestDto(otp = code)
}
