/*
 * Schedules periodic background work. A WorkerRequest is turned into a periodic work request and
 * passed, with its unique name and policy, to a delegate built on the WorkManager instance for the
 * application context.
 */
package de.tortanix.app

import android.content.Context
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.data.worker.WorkManagerDelegate
import de.tortanix.data.worker.WorkManagerDelegateImpl
import de.tortanix.data.worker.WorkerRepository
import de.tortanix.data.worker.WorkerRequest
import de.tortanix.data.worker.createPeriodicWorkerRequest
import javax.inject.Inject

class WorkerRepositoryImpl @Inject constructor(@ApplicationContext context: Context) :
    WorkerRepository, WorkManagerDelegate by WorkManagerDelegateImpl(WorkManager.getInstance(context)) {

    init {
        initWorkManager(context)
    }

    /**
     * Unpacks the request into the name, the policy and the built periodic request, then forwards
     * them to the delegate's three-argument overload.
     */
    override fun enqueueUniquePeriodicWork(request: WorkerRequest) {
        enqueueUniquePeriodicWork(
            request.uniqueWorkName,
            request.policy,
            request.createPeriodicWorkerRequest()
        )
    }

    override fun init() {
    }

    companion object {
        private const val ENABLED = false
    }

    @Deprecated("Breaking")
    private fun initWorkManager(context: Context) {
    }
}
