/*
 * Defines how the night mode preference is read and written, plus an init step.
 */
package de.tortanix.preferences.domain.repository

import de.tortanix.preferences.domain.model.NightModeType

interface SettingsRepository {

    suspend fun init()

    suspend fun getNightMode(): NightModeType

    suspend fun setNightMode(nightModeType: NightModeType)

}
