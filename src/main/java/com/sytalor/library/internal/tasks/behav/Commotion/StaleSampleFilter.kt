package com.sytalor.library.internal.tasks.behav.Commotion

/**
 * Filter samples to check if they are stale
 */
class StaleSampleFilter(val task: SensorCommotionTask) : (SendableWrapper<*>) -> Boolean {
    /**
     * A true result marks the sample as matched. Example: with windowBeforeMs 5000, an unsent
     * sample matches at 6001 ms of age but not at 6000 ms.
     */
    override fun invoke(it: SendableWrapper<*>): Boolean {
        // Matches samples that were sent or whose age exceeds the window before by more than one second of tolerance
        return it.isSent || it.ageMs > task.windowBeforeMs + 1000L
    }
}
