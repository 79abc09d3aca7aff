/*
 * Converts notification DTOs into domain Notification models, one at a time, as a list, or from a
 * list response. The response form unwraps items and delegates to the list form, which maps each
 * entry.
 */
package de.tortanix.user.data.mapper.notification

import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.user.data.api.user.dto.NotificationDto
import de.tortanix.user.domain.model.Notification

/** Maps notification DTOs to domain [Notification] models. */
internal object NotificationDtoMapper {
  fun ListResponseDto<NotificationDto>.mapToNotificationList(): List<Notification> =
    items.mapToNotificationList()

  fun List<NotificationDto>.mapToNotificationList(): List<Notification> = map { dto -> dto.mapToNotification() }

  /**
   * The DTO's created becomes the domain date, and the other fields copy across by name.
   */
  fun NotificationDto.mapToNotification(): Notification = Notification(
    id = id,
    title = title,
    text = text,
    isRead = isRead,
    date = created,
  )
}
