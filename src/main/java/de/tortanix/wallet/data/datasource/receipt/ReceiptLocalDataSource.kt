/*
 * Serves receipts from the local database through ReceiptDao and writes them back, rebuilding each
 * receipt with its return receipts attached. Reads and writes pass through the mapper objects.
 * Staleness combines a null check with the inherited age check.
 */
package de.tortanix.wallet.data.datasource.receipt

import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.wallet.data.db.dao.ReceiptDao
import de.tortanix.wallet.data.mapper.ReceiptDomainMapper
import de.tortanix.wallet.data.mapper.ReceiptEntityMapper
import de.tortanix.wallet.domain.model.Receipt

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ReceiptLocalDataSource @Inject constructor(
    private val receiptDao: ReceiptDao
) : LocalDataSource, ReceiptDataSource {

    override val expirationInterval = 7.toDuration(DurationUnit.DAYS)

    override suspend fun getReceipt(id: String): Result<Receipt, Error> {
        // Child receipts are loaded by parent id before the parent row is read, and they are
        // fetched even when that row is missing.
        val returnReceipts = with(ReceiptEntityMapper) { receiptDao.getByParentId(id).mapToReceiptList() }
        val receiptEntity = receiptDao.getById(id)
        val receipt = receiptEntity?.let { with(ReceiptEntityMapper) { receiptEntity.mapToReceipt(returnReceipts) } }
        return receipt?.let { Result.Success(it) } ?: Result.Failure(Error.Data.NotFound)
    }

    suspend fun save(receipt: Receipt) {
        val entity = with(ReceiptDomainMapper) { receipt.mapToEntity() }
        receiptDao.update(entity)
        // The recursion stores every nested return receipt, each with its own children.
        receipt.returnReceipts.forEach { save(it) }
    }

    suspend fun isOutdated(data: Receipt?): Boolean {
        // A null receipt is always outdated; otherwise the inherited no-argument isOutdated()
        // decides.
        return data.isOutdated() || isOutdated()
    }

    override suspend fun clear() = receiptDao.deleteAll()

    override suspend fun lastModified() = receiptDao.lastModified()
}
