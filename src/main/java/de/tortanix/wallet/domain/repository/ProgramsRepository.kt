/*
 * Contract for card programs: listing them, looking one up by id or code, and issuing a card from
 * a program code. Each call returns a Flow of Outcome that ends in the value or an Error.
 */
package de.tortanix.wallet.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository
import de.tortanix.wallet.domain.model.CardProgram
import de.tortanix.wallet.domain.model.contract.UserCardContracts
import kotlinx.coroutines.flow.Flow

interface ProgramsRepository : Repository, RemoteDataRepository, LocalDataRepository {
    /**
     * The success type comes from the card contracts.
     */
    suspend fun issueCardByCode(
        code: String
    ): Flow<Outcome<UserCardContracts.IssueCard.Success, Error>>

    suspend fun getList(
        request: Request
    ): Flow<Outcome<List<CardProgram>, Error>>

    suspend fun getById(
        request: RequestById
    ): Flow<Outcome<CardProgram, Error>>

    /**
     * Lookup by code reuses RequestById, so the code travels in the same request type as an id.
     */
    suspend fun getByCode(
        request: RequestById
    ): Flow<Outcome<CardProgram, Error>>
}
