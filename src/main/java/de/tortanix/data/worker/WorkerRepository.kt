/*
 * Declares setup and scheduling of a WorkerRequest as unique periodic work.
 */
package de.tortanix.data.worker

interface WorkerRepository {
    fun init()
    fun enqueueUniquePeriodicWork(request: WorkerRequest)
}
