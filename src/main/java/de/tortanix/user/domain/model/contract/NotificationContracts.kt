/*
 * Request, error and success types for setting a notification's read flag and date by id; its
 * Error declares no cases.
 */
package de.tortanix.user.domain.model.contract

import java.time.LocalDateTime

object NotificationContracts {

    object UpdateNotification {

        data class Request(
            val id: String,
            val isRead: Boolean,
            val date: LocalDateTime,
        )

        sealed interface Error : de.tortanix.data.Error
        data object Success
    }
}
