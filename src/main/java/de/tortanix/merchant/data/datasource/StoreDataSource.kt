/*
 * Declares a suspending read of all stores, returning the list or an Error.
 */
package de.tortanix.merchant.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.merchant.domain.model.Store

/** Provides access to [Store] data. */
interface StoreDataSource {

  suspend fun getStores(): Result<List<Store>, Error>
}
