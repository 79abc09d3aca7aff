/*
 * Contract for loading user payment methods, either one by id or as a list, each wrapped in a
 * Result with an Error.
 */
package de.tortanix.wallet.data.datasource.pm

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.wallet.domain.model.UserPaymentMethod

interface PaymentMethodDataSource {

    suspend fun getById(id: String): Result<UserPaymentMethod, Error>

    suspend fun getList(): Result<List<UserPaymentMethod>, Error>
}
