/*
 * Defines a worker that does nothing and reports success, plus a ready-made periodic request for
 * it. The request runs every 24 hours with a 4-hour flex window and the default unmetered-network
 * constraint. Its unique work name comes out as "TestWorker" from the class name.
 */
package de.tortanix.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.time.Duration.Companion.hours

class TestWorker @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params) {
    /**
     * Returns success without reading the context or input data, so each scheduled run ends at
     * once.
     */
    override suspend fun doWork(): Result {
        return Result.success()
    }
    companion object {
        // A new request is built on every access
        val request: WorkerRequest
            get() = WorkerRequest(
                workerClass = TestWorker::class.java,
                repeatingInterval = 24.hours,
                flexInterval = 4.hours,
                constraints = ConstraintsCompat.build(),
            )
    }
}
