/*
 * Declares a suspending read of all merchants, returning the list or an Error.
 */
package de.tortanix.merchant.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.merchant.domain.model.Merchant

/** Provides access to [Merchant] data. */
interface MerchantDataSource {

  suspend fun getMerchants(): Result<List<Merchant>, Error>
}
