/*
 * Judges staleness by turning an entity's millisecond modified stamp into a LocalDateTime and
 * passing it to DateTimeUtils.isOutdated with an interval.
 */
package de.tortanix.data.db.util

import de.tortanix.data.db.entity.DbEntity
import de.tortanix.util.DateTimeUtils.isOutdated
import de.tortanix.util.DateTimeUtils.toLocalDateTime
import java.time.LocalDateTime
import kotlin.time.Duration

object EntityUtils {

    val DbEntity.modifiedAtDateTime: LocalDateTime
        get() = modified.toLocalDateTime()

    fun DbEntity.isOutdated(interval: Duration): Boolean {
        return modifiedAtDateTime.isOutdated(interval)
    }

    fun List<DbEntity>.isOutdated(interval: Duration): Boolean {
        // An empty list counts as current; otherwise a single outdated entity makes the whole list
        // outdated.
        if (isEmpty()) return false

        forEach {
            if (it.isOutdated(interval)) return true
        }

        return false
    }
}
