/*
 * Contract for a user's transactions: the full list, the list for one payment method, and a single
 * transaction, each as a Flow of Outcome. It also includes the auth repository contract.
 */
package de.tortanix.wallet.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.repository.AuthRepository
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.wallet.domain.model.Transaction
import kotlinx.coroutines.flow.Flow

interface TransactionsRepository : AuthRepository, RemoteDataRepository, LocalDataRepository {
    suspend fun getList(
        request: Request
    ): Flow<Outcome<List<Transaction>, Error>>

    /**
     * Takes the same RequestById type as getById but yields a list, so the two calls can't be told
     * apart by argument type.
     */
    suspend fun getListByPaymentMethod(
        request: RequestById
    ): Flow<Outcome<List<Transaction>, Error>>

    suspend fun getById(
        request: RequestById
    ): Flow<Outcome<Transaction, Error>>

}
