/*
 * Declares the suspending receipt lookup that the local and remote receipt sources both implement.
 */
package de.tortanix.wallet.data.datasource.receipt

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.wallet.domain.model.Receipt

interface ReceiptDataSource {

    suspend fun getReceipt(id: String): Result<Receipt, Error>
}
