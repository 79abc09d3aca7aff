/*
 * Log event whose text is built lazily: the body lambda runs only when message is first read, and
 * its result is cached after that. The tag comes from the sender and the timestamp from
 * construction time.
 */
package de.tortanix.log

import java.time.LocalDateTime

data class LogMessage(
    @LogLevel
    override val level: Int,
    override val tag: String,
    private val body: () -> String,
) : LogEvent {

    constructor(
        @LogLevel
        level: Int,
        sender: Any,
        body: () -> String,
    ) : this(
        level = level,
        tag = with(TagUtils) { sender.asLogTag() },
        body = body,
    )

    override val timestamp: LocalDateTime =
        LocalDateTime.now()

    override val message: String
            by lazy {
                body()
            }
}
