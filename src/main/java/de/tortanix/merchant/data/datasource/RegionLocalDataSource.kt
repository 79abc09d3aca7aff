/*
 * Region-specific staleness checks for the shared organization database source. They flag data as
 * outdated before deferring to the inherited checks.
 */
package de.tortanix.merchant.data.datasource

import de.tortanix.merchant.data.db.dao.MerchantDao
import de.tortanix.merchant.data.db.dao.RegionDao
import de.tortanix.merchant.data.db.dao.StoreCategoryDao
import de.tortanix.merchant.data.db.dao.StoreDao
import de.tortanix.merchant.domain.model.Organization
import de.tortanix.merchant.domain.model.Region
import javax.inject.Inject

/** Provides access to [Region] data stored in the database. */
internal class RegionLocalDataSource @Inject constructor(
  merchantDao: MerchantDao,
  regionDao: RegionDao,
  storeDao: StoreDao,
  categoryDao: StoreCategoryDao
) : OrganizationLocalDataSource(merchantDao, regionDao, storeDao, categoryDao) {

  override suspend fun isOutdated(data: Organization?): Boolean {
    return when {
      // An organization that is null or has no merchants, regions or stores is outdated without
      // asking the database-backed check.
      data.isOutdated() -> true
      else -> isOutdated()
    }
  }

  override suspend fun isOutdated(data: List<Any>?): Boolean {
    return when {
      // A null list makes the safe call yield null, which is not true, so it goes to the
      // superclass check.
      data?.any { it is Region && it.isOutdated() } == true -> true
      else -> super.isOutdated(data)
    }
  }
}
