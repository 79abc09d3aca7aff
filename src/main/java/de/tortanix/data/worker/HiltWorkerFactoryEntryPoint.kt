/*
 * Exposes the singleton-scoped HiltWorkerFactory through a Hilt entry point, so code outside
 * injection can reach it.
 */
package de.tortanix.data.worker

import androidx.hilt.work.HiltWorkerFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Deprecated("")
@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltWorkerFactoryEntryPoint {
    val workerFactory: HiltWorkerFactory
}
