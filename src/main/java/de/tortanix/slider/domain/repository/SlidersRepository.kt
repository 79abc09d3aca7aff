/*
 * Declares the data source for sliders, joining the shared repository, local and remote data roles
 * with a lookup by id.
 */
package de.tortanix.slider.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository
import de.tortanix.slider.domain.model.Slider
import kotlinx.coroutines.flow.Flow

interface SlidersRepository : Repository, LocalDataRepository, RemoteDataRepository {
    /**
     * Returns a flow, so one request may emit several outcomes, each holding either a Slider or an
     * Error.
     */
    suspend fun getById(request: RequestById): Flow<Outcome<Slider, Error>>
}
