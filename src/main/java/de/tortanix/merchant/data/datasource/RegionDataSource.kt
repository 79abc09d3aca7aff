/*
 * Declares a suspending read of all regions, returning the list or an Error.
 */
package de.tortanix.merchant.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.merchant.domain.model.Region

/** Provides access to [Region] data. */
interface RegionDataSource {

  suspend fun getRegions(): Result<List<Region>, Error>
}
