/*
 * Runs a callback repeatedly at a fixed interval through a Handler until stopped. start schedules
 * one delayed tick, and each tick reschedules itself while started is true.
 */
package de.tortanix.ui.pager

import android.os.Handler
import kotlin.time.Duration

@Deprecated("Refactor")
open class PagerTimer(
    private val interval: Duration,
    private val callback: () -> Unit
) {

    private var started = false
    private val handler = Handler()
    /**
     * stop only clears the flag, so the pending tick still fires. It then neither calls back nor
     * reschedules.
     */
    private val timerCallback = Runnable {
        if (started) {
            onInterval()
            start()
        }
    }

    fun start() {
        started = true
        // Removing first keeps at most one tick pending, so calling start twice doesn't double the
        // rate.
        handler.removeCallbacks(timerCallback)
        handler.postDelayed(timerCallback, interval.inWholeMilliseconds)
    }

    fun stop() {
        this.started = false
    }

    protected open fun onInterval() {
        dispatchInterval()
    }

    private fun dispatchInterval() {
        callback()
    }
}
