/*
 * Implements the delegate by forwarding each call unchanged to the WorkManager passed in, adding
 * no logic of its own.
 */
package de.tortanix.data.worker

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

class WorkManagerDelegateImpl(
    private val workManager: WorkManager,
) : WorkManagerDelegate {
    override fun enqueue(request: WorkRequest) {
        workManager.enqueue(request)
    }

    override fun enqueueUniquePeriodicWork(
        uniqueWorkName: String,
        existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy,
        periodicWork: PeriodicWorkRequest,
    ) {
        // The policy decides what happens when work with this name already exists. For example,
        // KEEP leaves the existing work in place.
        workManager.enqueueUniquePeriodicWork(uniqueWorkName, existingPeriodicWorkPolicy, periodicWork)
    }

    override fun cancel(request: WorkRequest) {
        // Cancels by the request's id, so it only matches work that was enqueued with a request
        // carrying that same id.
        workManager.cancelWorkById(request.id)
    }
}
