/*
 * Dagger module binding two interfaces to their implementations as singletons:
 * ErrorReportingRepository resolves to ErrorReportingRepositoryImpl, and Profiler resolves to the
 * injected Nethone instance.
 */
package de.tortanix.tracking

import dagger.Module
import dagger.Provides
import de.tortanix.bela.tracking.profiling.Profiler
import de.tortanix.external.nethone.Nethone
import de.tortanix.whitelabel.feature.log.ErrorReportingRepository
import javax.inject.Singleton

@Module
internal object TrackingModule {

    @Provides
    @Singleton
    fun provideErrorLogger(repository: ErrorReportingRepositoryImpl): ErrorReportingRepository = repository

    @Provides
    @Singleton
    fun provideProfilingRepository(nethone: Nethone): Profiler = nethone
}
