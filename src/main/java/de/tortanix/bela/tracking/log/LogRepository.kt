/*
 * Routes events published through Log to the Android log and to error reporting. Nothing is routed
 * until start() has started the reporting repository and subscribed log. Every event may be
 * printed, and LogError events also pass through the warning filter below.
 */
package de.tortanix.bela.tracking.log

import de.tortanix.info.domain.repository.InfoRepository
import de.tortanix.log.Log
import de.tortanix.log.LogError
import de.tortanix.log.LogEvent
import de.tortanix.log.isAtLeast
import de.tortanix.whitelabel.feature.log.ErrorReportingRepository
import javax.inject.Inject

class LogRepository @Inject constructor(
    private val errorReportingRepository: ErrorReportingRepository,
    private val infoRepository: InfoRepository,
) {
    suspend fun start() {
        errorReportingRepository.start()
        Log.subscribe(::log)
    }

    private fun log(event: LogEvent) {
        dispatchMessage(event)
        if (event is LogError) {
            dispatchError(event)
        }
    }

    private fun dispatchError(event: LogError) {
        // Only errors at WARN or above reach error reporting; lower-level errors are dropped here,
        // though they may still be printed.
        if (event.isAtLeast(android.util.Log.WARN)) {
            errorReportingRepository.dispatch(event.cause)
        }
    }

    private fun dispatchMessage(event: LogEvent) {
        if (infoRepository.isDebug || infoRepository.isDevMode) {
            android.util.Log.println(event.level, event.tag, event.message)
        }
    }
}
