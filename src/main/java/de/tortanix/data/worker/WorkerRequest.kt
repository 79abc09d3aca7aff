/*
 * Describes a periodic job as plain data: worker class, repeat interval, flex window, constraints,
 * and the policy for an already-existing job with the same unique name.
 */
package de.tortanix.data.worker

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

// Basics with default values so we don't need to set them everytime, but we can set values
data class WorkerRequest private constructor(
    val uniqueWorkName: String,
    val workerClass: Class<out CoroutineWorker>,
    val repeatingInterval: Duration,
    val flexInterval: Duration,
    val constraints: Constraints,
    val policy: ExistingPeriodicWorkPolicy,
) {
    /**
     * The unique name is always derived from the worker class's simple name, so callers cannot set
     * it. Two worker classes with equal simple names would therefore collide. The default KEEP
     * policy leaves already-scheduled work with that name untouched.
     */
    constructor(
        workerClass: Class<out CoroutineWorker>,
        repeatingInterval: Duration = 24.hours,
        flexInterval: Duration = 4.hours,
        constraints: Constraints = ConstraintsCompat.build(),
        policy: ExistingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.KEEP,
    ) : this(
        workerClass.simpleName.orEmpty(),
        workerClass,
        repeatingInterval,
        flexInterval,
        constraints,
        policy,
    )
}
