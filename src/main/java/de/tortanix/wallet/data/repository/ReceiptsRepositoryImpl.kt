/*
 * Serves receipts by id as a flow of outcomes. getById builds a FilterByIdInterface for the id,
 * whose callbacks send local reads, saves and staleness checks to the local source and remote
 * fetches to the remote source, and GetDataUseCase drives those callbacks for the request. sync
 * and clear only empty the local receipt store.
 */
package de.tortanix.wallet.data.repository

import de.tortanix.api.ApiClient
import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.data.Result
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.user.data.repository.AuthorizedRepository
import de.tortanix.wallet.data.datasource.receipt.ReceiptLocalDataSource
import de.tortanix.wallet.data.datasource.receipt.ReceiptRemoteDataSource
import de.tortanix.wallet.domain.model.Receipt
import de.tortanix.wallet.domain.repository.ReceiptsRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Singleton
class ReceiptsRepositoryImpl @Inject constructor(
    @ApplicationScope
    private val externalScope: CoroutineScope,
    apiClient: ApiClient,
    private val localDataSource: ReceiptLocalDataSource,
    private val remoteDataSource: ReceiptRemoteDataSource,
) : AuthorizedRepository(externalScope, apiClient), ReceiptsRepository {

    override suspend fun getById(request: RequestById): Flow<Outcome<Receipt, Error>> {
        // A new use case and interface are built on each call, so the id is captured per request
        // and calls share no state.
        return GetDataUseCase(FilterByIdInterface(request.id)).getFlow(request)
    }

    override suspend fun sync() {
        // Syncing fetches nothing here; it only drops the local receipts, so later reads find no
        // local copy.
        clear()
    }

    override suspend fun clear() {
        localDataSource.clear()
    }

    /**
     * Inner so its callbacks can reach the outer repository's data sources; the id is fixed at
     * construction.
     */
    private inner class FilterByIdInterface(val id: String) : DataInterface<Receipt> {
        override suspend fun getLocalData(): Result<Receipt, Error> {
            return localDataSource.getReceipt(id)
        }

        override suspend fun getRemoteData(): Result<Receipt, Error> {
            return remoteDataSource.getReceipt(id)
        }

        override suspend fun save(data: Receipt) {
            localDataSource.save(data)
        }

        /**
         * Staleness is decided by the local data source, given the cached receipt.
         */
        override suspend fun isOutdated(data: Receipt): Boolean {
            return localDataSource.isOutdated(data)
        }
    }
}
