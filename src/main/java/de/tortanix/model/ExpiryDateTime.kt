/*
 * Expirable wrapper for a date-time; the expiry test is delegated to DateTimeUtils.
 */
package de.tortanix.model

import de.tortanix.util.DateTimeUtils

import java.time.LocalDateTime

open class ExpiryDateTime(val date: LocalDateTime) : Expirable {
    override fun isExpired() = DateTimeUtils.isExpired(date)
}
