package de.tortanix.user.data.mapper.mobile

import de.tortanix.user.data.api.mobile.dto.UpdateMobileRequestDto
import de.tortanix.user.domain.model.contract.MobileContracts

/** Maps domain models to DTOs for the UpdateMobile contract. */
internal object UpdateMobileDomainMapper {
  /**
   * The domain field mobile is sent as the DTO's mobileNumber.
   */
  fun MobileContracts.UpdateMobile.Request.mapToDto(): UpdateMobileRequestDto =
    UpdateMobileRequestDto(mobileNumber = mobile)
}
