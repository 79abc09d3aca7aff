package de.tortanix.merchant.domain.repository

import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.merchant.domain.model.Store
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository

import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a Flow of Outcome, so failures arrive as a de.tortanix.data.Error value.
 */
interface StoresRepository:
    Repository,
    RemoteDataRepository,
    LocalDataRepository {

    suspend fun getById(request: RequestById): Flow<Outcome<Store, de.tortanix.data.Error>>
    suspend fun getList(request: Request): Flow<Outcome<List<Store>, de.tortanix.data.Error>>

}
