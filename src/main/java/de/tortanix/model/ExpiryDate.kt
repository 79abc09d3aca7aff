/*
 * Expirable wrapper for a calendar date; the expiry test is delegated to DateUtils.
 */
package de.tortanix.model

import de.tortanix.util.DateUtils

import java.time.LocalDate

open class ExpiryDate(val date: LocalDate) : Expirable {
    override fun isExpired() = DateUtils.isExpired(date)
}
