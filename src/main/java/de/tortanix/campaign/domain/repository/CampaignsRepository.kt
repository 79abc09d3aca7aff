/*
 * Declares campaign data access that merges the repository, remote and local contracts; both
 * queries are suspend functions returning a Flow of outcomes, each either data or an Error.
 */
package de.tortanix.campaign.domain.repository

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository

import kotlinx.coroutines.flow.Flow

interface CampaignsRepository : Repository, RemoteDataRepository, LocalDataRepository {

    suspend fun getList(
        request: Request
    ): Flow<Outcome<List<Campaign>, de.tortanix.data.Error>>

    /**
     * Takes a RequestById and yields outcomes holding one Campaign rather than a list.
     */
    suspend fun getByCode(
        request: RequestById
    ): Flow<Outcome<Campaign, de.tortanix.data.Error>>

}
