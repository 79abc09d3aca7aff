/*
 * Declares the WorkManager operations the app uses, namely plain enqueue, unique periodic enqueue
 * and cancel, so callers depend on this interface instead.
 */
package de.tortanix.data.worker

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkRequest

interface WorkManagerDelegate {
    fun enqueue(request: WorkRequest)
    fun enqueueUniquePeriodicWork(
        uniqueWorkName: String,
        existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy,
        periodicWork: PeriodicWorkRequest,
    )

    fun cancel(request: WorkRequest)
}
