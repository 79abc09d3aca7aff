/*
 * Adds an Application extension that looks up the HiltWorkerFactory through the entry point again
 * on every property read.
 */
@file:JvmName("HiltWorkerFactoryEntryPointKt")

package de.tortanix.data.worker

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import dagger.hilt.EntryPoints

@Deprecated("")
val Application.workerFactory: HiltWorkerFactory
    get() = EntryPoints.get(this, HiltWorkerFactoryEntryPoint::class.java).workerFactory
