package com.sytalor.library.internal.tasks.behav.Commotion

/**
 * Filter samples that were sent and whose age exceeds the window after by more than one second.
 */
class ConfirmedStaleSampleFilter(val task: SensorCommotionTask) : (SendableWrapper<*>) -> Boolean {
    override fun invoke(it: SendableWrapper<*>): Boolean {
        // Both conditions must hold, so an unsent sample never matches however old. Example: with
        // windowAfterMs 2000, a sent sample matches at 3001 ms.
        return it.isSent && it.ageMs > task.windowAfterMs + 1000L
    }
}
