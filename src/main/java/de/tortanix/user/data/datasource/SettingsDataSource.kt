/*
 * Shared contract for the local and remote settings sources.
 */
package de.tortanix.user.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.domain.model.Settings

interface SettingsDataSource {
    suspend fun getSettings(): Result<Settings, Error>
}
