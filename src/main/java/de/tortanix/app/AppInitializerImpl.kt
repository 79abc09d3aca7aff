/*
 * Runs app startup off the main thread. Firebase, logging, settings, analytics, profiling,
 * notifications, shortcuts, workers and the application mode are set up one after another in a
 * fixed order. The Maps SDK is then initialised on the main thread. Because the steps run in
 * sequence inside one withContext block, an exception from any step skips the remaining steps and
 * propagates to the caller.
 */
package de.tortanix.app

import android.content.Context
import com.google.android.gms.maps.MapsInitializer
import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.bela.tracking.log.LogRepository
import de.tortanix.bela.tracking.profiling.ProfilingRepository
import de.tortanix.external.firebase.Firebase
import de.tortanix.log.Log
import de.tortanix.log.log
import de.tortanix.preferences.domain.repository.SettingsRepository
import de.tortanix.push.data.repository.NotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppInitializerImpl @Inject constructor(
    private val firebase: Firebase,
    private val logRepository: LogRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val profilingRepository: ProfilingRepository,
    private val notificationsProvider: NotificationsRepository,
    private val settingsRepository: SettingsRepository,
    private val shortcutsRepository: ShortcutsRepository,
    private val workerRepositoryImpl: WorkerRepositoryImpl,
    private val mode: ApplicationMode
) : AppInitializer {

    override suspend fun init(application: android.app.Application) {
        withContext(Dispatchers.Default) {
            firebase.init(application)
            logRepository.start()
            settingsRepository.init()
            analyticsRepository.init()
            profilingRepository.init()
            notificationsProvider.init()
            shortcutsRepository.init()
            workerRepositoryImpl.init()
            mode.init()
            initMaps(application)
        }
    }

    private suspend fun initMaps(context: Context) {
        // The Maps SDK is initialised on Main; the callback logs once it reports completion.
        withContext(Dispatchers.Main) {
            try {
                MapsInitializer.initialize(context, MapsInitializer.Renderer.LATEST) {
                    Log.verbose(this) { "Maps SDK initialized." }
                }
            } catch (throwable: Throwable) {
                throwable.log(this)
            }
        }
    }
}
