/*
 * Serves transactions from TransactionDao, turning a missing row or a null mapping result into
 * Error.Data.NotFound, and writes lists back through the same DAO. Staleness combines per-item
 * checks with the inherited LocalDataSource check, for which this class supplies a five-minute
 * expirationInterval and the DAO's lastModified value.
 */
package de.tortanix.wallet.data.datasource.transaction

import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.wallet.data.db.dao.TransactionDao
import de.tortanix.wallet.data.mapper.TransactionDomainMapper
import de.tortanix.wallet.data.mapper.TransactionEntityMapper
import de.tortanix.wallet.domain.model.Transaction
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TransactionLocalDataSource @Inject constructor(
    private val transactionDao: TransactionDao
) : LocalDataSource, TransactionDataSource {

    override val expirationInterval: Duration = 5.toDuration(DurationUnit.MINUTES)

    override suspend fun lastModified() = transactionDao.lastModified()

    /**
     * Only a null list from the mapper becomes NotFound; any non-null list, even an empty one, is
     * returned as Success.
     */
    override suspend fun getTransactions(): Result<List<Transaction>, Error> =
        TransactionEntityMapper.mapToTransactionList(transactionDao.getAll())
            .let { list ->
                list?.let { Result.Success(it) } ?: Result.Failure(Error.Data.NotFound)
            }

    /**
     * A missing row (getById returns null) and a null mapping result both end in
     * Error.Data.NotFound.
     */
    suspend fun getTransaction(id: String): Result<Transaction, Error> =
        transactionDao.getById(id)
            ?.let { TransactionEntityMapper.mapToTransaction(it) }
            .let { transaction ->
                transaction?.let { Result.Success(it) } ?: Result.Failure(Error.Data.NotFound)
            }

    suspend fun save(transactions: List<Transaction>) {
        // Both arguments are derived from the same input list, one as full entities and one as
        // partial transactions, and the DAO receives them together in a single updateAll call.
        transactionDao.updateAll(
            with(TransactionDomainMapper) { transactions.mapToEntityList() },
            with(TransactionDomainMapper) { transactions.mapToPartialTransactionList() }
        )
    }

    // Falls back to the age check of the stored data when no item itself is outdated
    suspend fun isOutdated(data: List<Transaction>): Boolean =
        data.isOutdated() || isOutdated()

    /**
     * The Transaction.isOutdated extension in this package returns false, so a single transaction
     * never counts as outdated here.
     */
    suspend fun isOutdated(data: Transaction): Boolean = data.isOutdated()

    override suspend fun clear() {
        transactionDao.deleteAll()
    }
}
