/*
 * Times a task on a monotonic clock and logs tagged debug lines at its start, at checkpoints and
 * at its end; instances are created only through start(tag).
 */
package de.tortanix.log

import kotlin.time.TimeSource

internal class Trace private constructor(private val tag: String) {

    private val log by logger()
    private val timeSource = TimeSource.Monotonic
    /**
     * Set at construction, so elapsed counts from start(tag) and is cut to whole milliseconds.
     */
    private val start = timeSource.markNow()
    private val elapsed: Long
        get() = (timeSource.markNow() - start).inWholeMilliseconds

    private fun start() {
        log.debug { "$tag: Start" }
    }

    fun intermediate(message: String) {
        log.debug { "$tag: Intermediate (${elapsed}ms): $message" }
    }

    fun finish(message: String) {
        log.debug { "$tag: Finished (${elapsed}ms): $message" }
    }

    companion object {
        fun start(tag: String): Trace = Trace(tag).also {
            it.start()
        }
    }
}
