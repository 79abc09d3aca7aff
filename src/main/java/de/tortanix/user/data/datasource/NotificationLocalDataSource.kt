/*
 * A local notification source built on UserSettingsDao and the LocalDataSource cache contract,
 * with a five-minute expiration interval. The isOutdated method combines two checks: the list's
 * own emptiness check and the source's argument-less isOutdated.
 */
package de.tortanix.user.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.user.data.db.dao.UserSettingsDao
import de.tortanix.user.domain.model.Notification
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class NotificationLocalDataSource @Inject constructor(
    private val settingsDao: UserSettingsDao
) : LocalDataSource, NotificationDataSource {

    override val expirationInterval: Duration = 5.toDuration(DurationUnit.MINUTES)

    override suspend fun getList(): Result<List<Notification>, Error> {
        TODO("Not yet implemented")
    }

    suspend fun save(notifications: List<Notification>) {
        TODO("Not yet implemented")
    }

    /**
     * This short-circuits, so a null or empty list returns true without consulting the source's
     * own isOutdated(). Otherwise the source-level check alone decides.
     */
    suspend fun isOutdated(data: List<Notification>?): Boolean = data.isOutdated() || isOutdated()

    override suspend fun clear() {
        TODO("Not yet implemented")
    }

    override suspend fun lastModified(): Long {
        TODO("Not yet implemented")
    }
}
