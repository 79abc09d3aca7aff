package de.tortanix.user.data.mapper.notification

import de.tortanix.user.data.api.notification.dto.UpdateNotificationRequestDto
import de.tortanix.user.domain.model.contract.NotificationContracts

/** Maps domain models to DTOs for the UpdateNotification contract. */
internal object NotificationDomainMapper {
  /**
   * date is sent as time, while id and isRead pass unchanged.
   */
  fun NotificationContracts.UpdateNotification.Request.mapToDto(): UpdateNotificationRequestDto = UpdateNotificationRequestDto(
    id = id,
    isRead = isRead,
    time = date,
  )
}
