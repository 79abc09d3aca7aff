/*
 * Serves wallet transactions as flows of outcomes, combining a local cache and a remote source
 * through data use-case classes. Inner classes adapt the two data sources: one for the full list,
 * one for a single transaction by id, and one for the transactions of one payment method. Each
 * public getter builds a cold flow that checks the session when it is collected. It then hands off
 * to a freshly built use case, or emits an Unauthorized failure. Both sync and clear only wipe the
 * local store.
 */
package de.tortanix.wallet.data.repository

import de.tortanix.api.ApiClient
import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.filter.filterBy
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.data.interfaces.LocalDataInterface
import de.tortanix.data.usecase.GetDataTransformUseCase
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.user.data.repository.AuthorizedRepository
import de.tortanix.wallet.data.datasource.transaction.TransactionLocalDataSource
import de.tortanix.wallet.data.datasource.transaction.TransactionRemoteDataSource
import de.tortanix.wallet.data.filter.TransactionByIdFilter
import de.tortanix.wallet.data.filter.TransactionByPaymentMethodIdFilter
import de.tortanix.wallet.domain.model.Transaction
import de.tortanix.wallet.domain.repository.TransactionsRepository
import de.tortanix.whitelabel.domain.model.Authentication

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@Singleton
class TransactionsRepositoryImpl @Inject constructor(
    @ApplicationScope private val externalScope: CoroutineScope,
    apiClient: ApiClient,
    private val localDataSource: TransactionLocalDataSource,
    private val remoteDataSource: TransactionRemoteDataSource
) : AuthorizedRepository(externalScope, apiClient), TransactionsRepository {

    /**
     * Adapts both data sources for the full transaction list. save writes whatever list it is
     * given to the local store, and the local source decides whether that list is stale.
     */
    inner class ListInterface : DataInterface<List<Transaction>> {
        override suspend fun getLocalData() = localDataSource.getTransactions()
        override suspend fun getRemoteData() = remoteDataSource.getTransactions()
        override suspend fun isOutdated(data: List<Transaction>): Boolean =
            localDataSource.isOutdated(data)

        override suspend fun save(data: List<Transaction>) {
            localDataSource.save(data)
        }
    }

    /**
     * A local-only lookup of one transaction by id, with no remote fetch or save. It is private
     * and used only by GetTransactionByIdUseCase.
     */
    private inner class LocalTransactionById(private val id: String) : LocalDataInterface<Transaction> {
        override suspend fun getLocalData() =
            localDataSource.getTransaction(id)

        override suspend fun isOutdated(data: Transaction): Boolean =
            localDataSource.isOutdated(data)
    }

    inner class LocalTransactionsByPaymentMethodIO(private val id: String) : LocalDataInterface<List<Transaction>> {
        /**
         * Reads the whole cached list and then narrows it to the given payment method id, so the
         * work grows with the cache size, not with the number of matches.
         */
        override suspend fun getLocalData() =
            localDataSource.getTransactions().filterBy(TransactionByPaymentMethodIdFilter.getInstance(id))

        override suspend fun isOutdated(data: List<Transaction>): Boolean =
            localDataSource.isOutdated(data)
    }

    /**
     * Pairs the full-list source with the single-id local lookup and a filter on the same id.
     * getById passes request.id, so all three work on one id.
     */
    inner class GetTransactionByIdUseCase(id: String) : GetDataTransformUseCase<List<Transaction>, Transaction>(
        ListInterface(),
        LocalTransactionById(id),
        TransactionByIdFilter(id)
    )

    /**
     * Same pattern as GetTransactionByIdUseCase, but the lookup and the filter select by payment
     * method id and yield a list.
     */
    inner class GetTransactionByFilterUseCase(id: String) : GetDataTransformUseCase<List<Transaction>, List<Transaction>>(
        ListInterface(),
        LocalTransactionsByPaymentMethodIO(id),
        TransactionByPaymentMethodIdFilter(id)
    )

    // Data is loaded for an authenticated session (or an anonymous request without a session); otherwise Unauthorized is emitted.
    override suspend fun getList(request: Request): Flow<Outcome<List<Transaction>, Error>> {
        val authentication: Authentication = Authentication.Authenticated
        /**
         * Because authentication is fixed to Authenticated, data is emitted only when
         * isAuthenticated returns true. The flow is cold, so that check runs on every collection,
         * not when getList is called.
         */
        return flow {
            val authenticated = isAuthenticated()
            if (authentication is Authentication.Authenticated && authenticated) {
                emitAll(GetDataUseCase(ListInterface()).getFlow(request))
            } else if (authentication is Authentication.Anonymous && !authenticated) {
                emitAll(GetDataUseCase(ListInterface()).getFlow(request))
            } else {
                // Emits a single failure and completes without reading any cached or remote data.
                emit(Outcome.Failure(Error.Unauthorized))
            }
        }
    }

    override suspend fun getById(request: RequestById): Flow<Outcome<Transaction, Error>> {
        val authentication: Authentication = Authentication.Authenticated
        // Uses the same session gate as getList. A new GetTransactionByIdUseCase is built for each
        // collection, using request.id.
        return flow {
            val authenticated = isAuthenticated()
            if (authentication is Authentication.Authenticated && authenticated) {
                emitAll(GetTransactionByIdUseCase(request.id).getFlow(request))
            } else if (authentication is Authentication.Anonymous && !authenticated) {
                emitAll(GetTransactionByIdUseCase(request.id).getFlow(request))
            } else {
                emit(Outcome.Failure(Error.Unauthorized))
            }
        }
    }

    override suspend fun getListByPaymentMethod(request: RequestById): Flow<Outcome<List<Transaction>, Error>> {
        val authentication: Authentication = Authentication.Authenticated
        // Uses the same gate again. Here request.id is treated as a payment method id, not a
        // transaction id.
        return flow {
            val authenticated = isAuthenticated()
            if (authentication is Authentication.Authenticated && authenticated) {
                emitAll(GetTransactionByFilterUseCase(request.id).getFlow(request))
            } else if (authentication is Authentication.Anonymous && !authenticated) {
                emitAll(GetTransactionByFilterUseCase(request.id).getFlow(request))
            } else {
                emit(Outcome.Failure(Error.Unauthorized))
            }
        }
    }

    /**
     * Syncing only drops the local cache by delegating to clear. No remote fetch happens in this
     * method.
     */
    override suspend fun sync() {
        clear()
    }

    override suspend fun clear() {
        localDataSource.clear()
    }
}
