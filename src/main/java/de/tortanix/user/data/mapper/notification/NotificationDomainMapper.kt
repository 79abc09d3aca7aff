package de.tortanix.user.data.mapper.notification

import de.tortanix.user.data.api.notification.dto.UpdateNotificationRequestDto
import de.tortanix.user.domain.model.contract.NotificationContracts

/** Maps domain models to DTOs for the UpdateNotification contract. */
object NotificationDomainMapper {
  /**
   * isRead is sent as markAsRead and date as timestamp, while id passes unchanged.
   */
  fun NotificationContracts.UpdateNotification.Request.mapToDto(): UpdateNotificationRequestDto = UpdateNotificationRequestDto(
    id = id,
    markAsRead = isRead,
    timestamp = date,
  )
}
