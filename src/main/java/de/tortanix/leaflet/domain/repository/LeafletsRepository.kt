/*
 * Domain contract for leaflet data that joins the shared repository, remote and local contracts
 * with a per-store query.
 */
package de.tortanix.leaflet.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.leaflet.domain.model.Leaflet
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository

import kotlinx.coroutines.flow.Flow

interface LeafletsRepository : Repository, RemoteDataRepository, LocalDataRepository {

    /**
     * The query returns a stream of outcomes rather than one value, so callers can observe
     * progress and failure states.
     */
    suspend fun getListByStore(request: RequestById): Flow<Outcome<List<Leaflet>, Error>>
}
