/*
 * Logger tied to one owner. The one-argument methods forward to the shared Log with that owner as
 * sender, and the Logger methods themselves are delegated to Log directly. logger() returns one
 * wrapped in a Lazy, for use with by.
 */
package de.tortanix.log

import kotlin.Lazy

class LoggerDelegate(private val owner: Any) : Logger by Log {

    fun verbose(message: () -> String) =
        verbose(owner, message)

    fun debug(message: () -> String) =
        debug(owner, message)

    fun info(message: () -> String) =
        info(owner, message)

    fun info(cause: Throwable) =
        info(owner, cause)

    fun warning(message: String) =
        warning(owner, message)

    fun warning(cause: Throwable) =
        warning(owner, cause)

    fun error(cause: Throwable) =
        error(owner, cause)
}

fun Any.logger(): Lazy<LoggerDelegate> =
    LoggerLazy(this)
