/*
 * Declares a single suspend call that fetches Settings for a generic Request, delivered as a Flow
 * of Outcome with an Error on failure.
 */
package de.tortanix.user.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.repository.Repository
import de.tortanix.user.domain.model.Settings
import kotlinx.coroutines.flow.Flow

interface UserSettingsRepository : Repository {
    suspend fun getSettings(request: Request): Flow<Outcome<Settings, Error>>

}
