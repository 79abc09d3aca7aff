/*
 * Log event that carries a throwable. Its tag comes from the sender, its timestamp from
 * construction time, and its message joins the cause's message with the full stack trace, built on
 * first read.
 */
package de.tortanix.log

import java.time.LocalDateTime

data class LogError(
    @LogLevel
    override val level: Int,
    override val tag: String,
    val cause: Throwable,
) : LogEvent {

    constructor(
        @LogLevel
        level: Int,
        sender: Any,
        cause: Throwable,
    ) : this(
        level = level,
        tag = with(TagUtils) { sender.asLogTag() },
        cause = cause,
    )

    /**
     * Declared in the body, so it takes no part in equals, hashCode or copy.
     */
    override val timestamp: LocalDateTime =
        LocalDateTime.now()

    override val message: String
            by lazy {
                "${cause.message}: \n${cause.stackTraceToString()}"
            }
}
