/*
 * Contract for locally cached data that reports its age, can expire and can be cleared.
 */
package de.tortanix.data

import de.tortanix.util.DateTimeUtils
import kotlin.time.Duration

interface LocalDataSource {

    suspend fun lastModified(): Long?

    val expirationInterval: Duration?

    suspend fun isOutdated(): Boolean {
        // Without an interval or a timestamp, the data never counts as outdated.
        val interval: Duration = expirationInterval ?: return false
        val lastModified = lastModified() ?: return false
        return with(DateTimeUtils) { lastModified.toLocalDateTime().isOutdated(interval) }
    }

    suspend fun clear()
}
