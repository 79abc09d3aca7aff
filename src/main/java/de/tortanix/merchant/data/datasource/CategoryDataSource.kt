/*
 * Declares a suspending read of all categories, returning the list or an Error.
 */
package de.tortanix.merchant.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.merchant.domain.model.Category

/** Provides access to [Category] data. */
interface CategoryDataSource {
  suspend fun getCategories(): Result<List<Category>, Error>
}
