/*
 * Supplies the license list as a flow of outcomes, typed with a dependency list and an error, for
 * one request.
 */
package de.tortanix.license.domain.repository

import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.license.domain.model.Dependency
import kotlinx.coroutines.flow.Flow

interface LicenseRepository {

    suspend fun getLicenses(request: Request): Flow<Outcome<List<Dependency>, de.tortanix.data.Error>>
}
