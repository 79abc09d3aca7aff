/*
 * Fans analytics calls out to Firebase and Airship trackers and persists the opt-in choice in
 * preferences. Until init runs, the enabled flow reads false and trackers are untouched, whatever
 * was saved. Events reach trackers only when InfoRepository reports production; screens always
 * pass through.
 */
package de.tortanix.analytics

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.external.airship.AirshipTracker
import de.tortanix.external.firebase.FirebaseTracker
import de.tortanix.info.domain.repository.InfoRepository
import de.tortanix.io.preferences.preferences
import de.tortanix.io.preferences.load
import de.tortanix.io.preferences.save
import de.tortanix.log.logger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AnalyticsRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    firebaseTracker: FirebaseTracker,
    airshipTracker: AirshipTracker,
    private val infoRepository: InfoRepository
) : AnalyticsRepository {

    private val log by logger()
    private val trackers: List<Analytics> = listOf(firebaseTracker, airshipTracker)

    private val preferences = context.preferences
    private val enabledKey = booleanPreferencesKey(KEY_ANALYTICS)

    private val _enabled = MutableStateFlow(false)
    val enabled: StateFlow<Boolean> = _enabled.asStateFlow()

    override suspend fun enable(enable: Boolean) {
        preferences.save(enabledKey, enable)
        onEnable(enable)
    }

    override suspend fun isEnabled(): Boolean {
        // No stored value counts as enabled, so a fresh install starts with analytics on after
        // init.
        return preferences.load(enabledKey) ?: true
    }

    private suspend fun onEnable(enable: Boolean) {
        trackers.forEach { it.enable(enable) }
        // Emitted after all trackers are updated, so collectors of enabled see the new state only
        // once trackers have switched.
        _enabled.emit(enable)
        log.debug { "Analytics enabled: $enable" }
    }

    override suspend fun init() {
        onEnable(isEnabled())
    }

    override fun dispatch(event: Event) {
        log.debug { "Dispatch event: $event" }
        trackers.forEach {
            // The check runs per tracker, so outside production no event is sent to any tracker,
            // though it is still logged.
            if (infoRepository.isProduction) {
                it.dispatch(event)
            }
        }
    }

    override fun dispatch(screen: Screen) {
        log.debug { "Dispatch screen: $screen" }
        trackers.forEach {
            it.dispatch(screen)
        }
    }

    companion object {
        private const val KEY_ANALYTICS = "analytics_enabled"
    }

}
