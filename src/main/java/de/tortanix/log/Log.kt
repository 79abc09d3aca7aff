/*
 * Central log hub. Each call wraps the sender and a message or throwable into a LogMessage or
 * LogError and hands it at once, on the caller's thread, to every subscribed listener in
 * subscription order. Nothing is written anywhere unless a listener writes it. The copy-on-write
 * list lets dispatch iterate while other threads subscribe or unsubscribe.
 */
package de.tortanix.log

import android.util.Log as Logm
import java.util.concurrent.CopyOnWriteArrayList

object Log : Logger {

    private val listeners: MutableList<(LogEvent) -> Unit> = CopyOnWriteArrayList()

    operator fun invoke(@LogLevel level: Int, sender: Any, message: () -> String) =
        dispatch(
            LogMessage(
                level = level,
                sender = sender,
                body = message
            )
        )

    operator fun invoke(@LogLevel level: Int, sender: Any, cause: Throwable) =
        dispatch(
            LogError(
                level = level,
                sender = sender,
                cause = cause
            )
        )

    override fun verbose(sender: Any, message: () -> String) =
        invoke(Logm.VERBOSE, sender, message)

    override fun debug(sender: Any, message: () -> String) =
        invoke(Logm.DEBUG, sender, message)

    override fun info(sender: Any, message: () -> String) =
        invoke(Logm.INFO, sender, message)

    override fun info(sender: Any, cause: Throwable) =
        invoke(Logm.INFO, sender, cause)

    /**
     * The text is wrapped in a new exception, so a warning always arrives as a LogError with a
     * stack trace.
     */
    override fun warning(sender: Any, message: String) =
        invoke(Logm.WARN, sender, IllegalStateException(message))

    override fun warning(sender: Any, cause: Throwable) =
        invoke(Logm.WARN, sender, cause)

    override fun error(sender: Any, cause: Throwable) =
        invoke(Logm.ERROR, sender, cause)

    @Synchronized
    fun subscribe(listener: (LogEvent) -> Unit) {
        // The same listener instance is added only once, and synchronization keeps the check and
        // the add together.
        if (listeners.contains(listener)) return
        listeners += listener
    }

    fun unsubscribe(listener: (LogEvent) -> Unit) {
        listeners -= listener
    }

    private fun dispatch(event: LogEvent) {
        // If a listener throws, the listeners after it get nothing and the exception reaches the
        // caller that logged.
        listeners.forEach { it(event) }
    }
}
