/*
 * Converts a WorkerRequest into a WorkManager PeriodicWorkRequest, carrying over the interval,
 * flex window and constraints.
 */
@file:JvmName("WorkerRequestKt")

package de.tortanix.data.worker

import androidx.work.PeriodicWorkRequest
import java.util.concurrent.TimeUnit

/**
 * Both durations are truncated to whole milliseconds. For example, 24 hours becomes 86400000 ms.
 */
fun WorkerRequest.createPeriodicWorkerRequest(): PeriodicWorkRequest =
    PeriodicWorkRequest.Builder(
        workerClass,
        repeatingInterval.inWholeMilliseconds,
        TimeUnit.MILLISECONDS,
        flexInterval.inWholeMilliseconds,
        TimeUnit.MILLISECONDS,
    )
        .setConstraints(constraints)
        .build()
