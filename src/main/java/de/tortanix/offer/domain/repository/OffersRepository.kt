/*
 * Defines the offers repository contract on top of the shared repository, local data and remote
 * data interfaces.
 */
package de.tortanix.offer.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.offer.domain.model.Offer
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository
import kotlinx.coroutines.flow.Flow

interface OffersRepository : Repository, LocalDataRepository, RemoteDataRepository {

  /**
   * Returns a flow of outcomes, each holding either a list of offers or an error.
   */
  suspend fun getList(request: Request): Flow<Outcome<List<Offer>, Error>>
}
