/*
 * Declares the single suspend call that both the local and the remote transaction source
 * implement, returning transactions or an Error.
 */
package de.tortanix.wallet.data.datasource.transaction

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.wallet.domain.model.Transaction

interface TransactionDataSource {
    suspend fun getTransactions(): Result<List<Transaction>, Error>
}
