/*
 * Connects the saved night mode with AppCompat's app-wide default mode. init reads the saved value
 * and applies it. setNightMode saves first and then applies, so the stored and applied modes
 * match.
 */
package de.tortanix.preferences.data.repository

import androidx.appcompat.app.AppCompatDelegate
import de.tortanix.preferences.data.UserPreferences
import de.tortanix.preferences.domain.model.NightModeType
import de.tortanix.preferences.domain.repository.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsRepositoryImpl @Inject constructor(
    private val userPreferences: UserPreferences
) : SettingsRepository {

    override suspend fun init() {
        setDefaultNightMode(userPreferences.getNightMode())
    }

    override suspend fun setNightMode(nightModeType: NightModeType) {
        userPreferences.setNightMode(nightModeType)
        setDefaultNightMode(nightModeType)
    }

    /**
     * Changing AppCompat's default night mode can recreate running activities, so the call runs on
     * the main dispatcher.
     */
    private suspend fun setDefaultNightMode(nightModeType: NightModeType) {
        withContext(Dispatchers.Main) {
            AppCompatDelegate.setDefaultNightMode(nightModeType.mode)
        }
    }

    /**
     * Returns the saved choice, not AppCompat's current default.
     */
    override suspend fun getNightMode() = userPreferences.getNightMode(NightModeType.SYSTEM)

}
