/*
 * Controls error reporting: a stored preference decides whether each reporter in the list is
 * switched on, and dispatch forwards a throwable to all of them. start installs a chained uncaught
 * exception handler, then reads the saved setting and applies it through onEnable, which enable
 * also uses after saving a new value.
 */
package de.tortanix.tracking

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.external.firebase.FirebaseLogger
import de.tortanix.info.domain.repository.InfoRepository
import de.tortanix.io.preferences.preferences
import de.tortanix.io.preferences.load
import de.tortanix.io.preferences.save
import de.tortanix.log.log
import de.tortanix.log.logger
import de.tortanix.whitelabel.feature.log.ErrorReportingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ErrorReportingRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    firebaseReporter: FirebaseLogger,
    private val infoRepository: InfoRepository
) : ErrorReportingRepository {

    private val log by logger()

    private val reporters = listOf(
        firebaseReporter
    )

    private val preferences = context.preferences

    private val enabledKey = booleanPreferencesKey(KEY_ERROR_REPORTING)

    /**
     * Starts at false although the stored default is true, so observers see false until start or
     * enable emits the real value.
     */
    private val _enabled = MutableStateFlow(false)
    val enabled = _enabled.asStateFlow()

    companion object {
        private const val KEY_ERROR_REPORTING = "error_log_enabled"
    }

    /**
     * Saves before applying, so the choice outlives a restart, where start applies it again.
     */
    override suspend fun enable(value: Boolean) {
        preferences.save(enabledKey, value)
        onEnable(value)
    }

    // Error reporting is on unless it has been switched off explicitly
    override suspend fun isEnabled(): Boolean {
        return context.preferences.load(enabledKey) ?: true
    }

    private suspend fun onEnable(value: Boolean) {
        reporters.forEach { it.enable(value) }
        _enabled.emit(value)
        log.debug { "Error log enabled: $value" }
    }

    private fun enableCoroutinesDebugMode() {
        if (infoRepository.isDebug)
            System.setProperty("kotlinx.coroutines.debug", "on")
    }

    override suspend fun start() {
        // A failure is logged rather than thrown, and any step already done, such as the installed
        // handler, stays in place.
        runCatching {
            // Keeps any earlier default handler and passes uncaught crashes on to it after
            // logging them.
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                log.error(thread, e)
                previousHandler?.uncaughtException(thread, e)
            }
            // With nothing saved yet this reads true, so a fresh install switches every reporter
            // on.
            val isReportingEnabled = isEnabled()
            onEnable(isReportingEnabled)
            enableCoroutinesDebugMode()
        }.onFailure { throwable -> throwable.log(this@ErrorReportingRepositoryImpl) }
    }

    override fun dispatch(cause: Throwable) {
        log.debug { "Dispatch: $cause" }
        reporters.forEach { it.dispatch(cause) }
    }
}
