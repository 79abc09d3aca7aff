/*
 * Contract for sources that return the notification list as a Result, with an Error on failure.
 */
package de.tortanix.user.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.domain.model.Notification

interface NotificationDataSource {
    suspend fun getList(): Result<List<Notification>, Error>
}
