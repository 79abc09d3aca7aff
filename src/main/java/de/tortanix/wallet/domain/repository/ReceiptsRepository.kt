/*
 * Contract for reading one receipt by id as a Flow of Outcome that carries the Receipt or an
 * Error. It combines the base, remote-data and local-data repository contracts.
 */
package de.tortanix.wallet.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository
import de.tortanix.wallet.domain.model.Receipt
import kotlinx.coroutines.flow.Flow

interface ReceiptsRepository: Repository, RemoteDataRepository, LocalDataRepository {
    suspend fun getById(
        request: RequestById
    ): Flow<Outcome<Receipt, Error>>
}
