/*
 * Declares the coupon queries that the use cases call. Each suspend function returns a Flow of
 * Outcome values that pair a result type with Error, so results arrive as a stream rather than as
 * one return value.
 */
package de.tortanix.coupon.domain.repository

import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository

import kotlinx.coroutines.flow.Flow

interface CouponsRepository : Repository, RemoteDataRepository, LocalDataRepository {
    /**
     * Takes a RequestById and yields one Coupon per Outcome, while the three list queries take a
     * plain Request.
     */
    suspend fun getById(request: RequestById): Flow<Outcome<Coupon, Error>>
    suspend fun getList(request: Request): Flow<Outcome<List<Coupon>, Error>>
    suspend fun getGeneralList(request: Request): Flow<Outcome<List<Coupon>, Error>>
    suspend fun getPersonalizedList(request: Request): Flow<Outcome<List<Coupon>, Error>>
}
