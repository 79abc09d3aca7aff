package com.sytalor.library.internal.tasks.behav.Commotion

/**
 * Filter samples that were sent or whose age exceeds the window before by more than one second.
 */
class OldSampleFilter(val task: SensorCommotionTask) : (SendableWrapper<*>) -> Boolean {
    override fun invoke(it: SendableWrapper<*>): Boolean {
        // A sent sample always matches, whatever its age; otherwise 1000 ms of slack is added to
        // windowBeforeMs.
        return it.isSent || it.ageMs > task.windowBeforeMs + 1000L
    }
}
