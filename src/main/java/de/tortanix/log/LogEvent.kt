/*
 * Common shape of logged events. isAtLeast compares levels as numbers, where higher Android
 * priority constants are more severe.
 */
package de.tortanix.log

import java.time.LocalDateTime

interface LogEvent {

    @LogLevel
    val level: Int

    val message: String
    val tag: String
    val timestamp: LocalDateTime
}

fun LogEvent.isAtLeast(@LogLevel logLevel: Int): Boolean =
    level >= logLevel
