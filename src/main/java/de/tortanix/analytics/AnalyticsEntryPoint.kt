/*
 * Hilt entry point on the singleton component, letting code outside injection reach the
 * AnalyticsRepository.
 */
package de.tortanix.analytics

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsEntryPoint {
    val analyticsRepository: AnalyticsRepository
}
