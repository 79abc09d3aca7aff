/*
 * Declares the source of version data, returned as a flow of Outcome values typed by Version and
 * Error.
 */
package de.tortanix.version.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.version.domain.model.Version
import kotlinx.coroutines.flow.Flow

interface VersionRepository {

    suspend fun getVersion(): Flow<Outcome<Version, Error>>
}
