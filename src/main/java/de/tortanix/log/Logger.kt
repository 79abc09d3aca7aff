package de.tortanix.log

import android.util.Log as Logm

/**
 * Message variants take lambdas so the text is built only if an implementation reads it; the
 * sender identifies the caller.
 */
interface Logger {

    /**
     * LogLevel: [Logm.VERBOSE].
     *
     * Verbose: Detailed information that only applies during development. Anything from parameter
     * values passed to a subfunction, to printing loop variables or describing program flow.
     */
    fun verbose(sender: Any, message: () -> String)

    /**
     * LogLevel: [Logm.DEBUG].
     *
     * Debug: Typically used to figure out the flow of a program. It is used to find bugs or why
     * the app is (not) doing a certain thing.
     */
    fun debug(sender: Any, message: () -> String)

    /**
     * LogLevel: [Logm.INFO]
     *
     * Information: General info about what’s going on inside the app.
     */
    fun info(sender: Any, message: () -> String)

    /**
     * LogLevel: [Logm.INFO].
     *
     * Information: General info about what’s going on inside the app.
     */
    fun info(sender: Any, cause: Throwable)

    /**
     * LogLevel: [Logm.WARN].
     *
     * Warning: Something that should not happen under normal conditions. The message is wrapped
     * in an [IllegalStateException].
     */
    fun warning(sender: Any, message: String)

    /**
     * LogLevel: [Logm.WARN].
     *
     * Warning: Something that should not happen under normal conditions.
     */
    fun warning(sender: Any, cause: Throwable)

    /**
     * LogLevel: [Logm.ERROR]
     *
     * Severe: Stuff that breaks what the user is doing, has done, or might be doing need to be
     * logged with this log level.
     */
    fun error(sender: Any, cause: Throwable)
}
