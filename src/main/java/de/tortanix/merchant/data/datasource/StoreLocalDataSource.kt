/*
 * Store-specific staleness checks for the shared organization database source. They flag data as
 * outdated before deferring to the inherited checks.
 */
package de.tortanix.merchant.data.datasource

import de.tortanix.merchant.data.db.dao.MerchantDao
import de.tortanix.merchant.data.db.dao.RegionDao
import de.tortanix.merchant.data.db.dao.StoreCategoryDao
import de.tortanix.merchant.data.db.dao.StoreDao
import de.tortanix.merchant.domain.model.Organization
import de.tortanix.merchant.domain.model.Store
import javax.inject.Inject

/** Provides access to [Store] data stored in the database. */
internal class StoreLocalDataSource @Inject constructor(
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
      // Only Store elements are tested. A null list yields null rather than true, so the
      // superclass check decides.
      data?.any { it is Store && it.isOutdated() } == true -> true
      else -> super.isOutdated(data)
    }
  }
}
