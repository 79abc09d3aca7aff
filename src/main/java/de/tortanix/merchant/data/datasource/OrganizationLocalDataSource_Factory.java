/*
 * Builds an OrganizationLocalDataSource from four DAOs: merchant, region, store and store
 * category. create() records one provider per DAO. get() resolves them in that order, and
 * newInstance passes the results by position to the constructor, so the parameter order here has
 * to match the constructor's.
 */
package de.tortanix.merchant.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.data.db.dao.MerchantDao;
import de.tortanix.merchant.data.db.dao.RegionDao;
import de.tortanix.merchant.data.db.dao.StoreCategoryDao;
import de.tortanix.merchant.data.db.dao.StoreDao;

public final class OrganizationLocalDataSource_Factory implements Factory<OrganizationLocalDataSource> {
  private final Provider<MerchantDao> merchantDaoProvider;

  private final Provider<RegionDao> regionDaoProvider;

  private final Provider<StoreDao> storeDaoProvider;

  /**
   * Provider for the StoreCategoryDao, called categoryDao throughout and supplied as the fourth
   * constructor argument.
   */
  private final Provider<StoreCategoryDao> categoryDaoProvider;

  private OrganizationLocalDataSource_Factory(Provider<MerchantDao> merchantDaoProvider,
      Provider<RegionDao> regionDaoProvider, Provider<StoreDao> storeDaoProvider,
      Provider<StoreCategoryDao> categoryDaoProvider) {
    this.merchantDaoProvider = merchantDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.categoryDaoProvider = categoryDaoProvider;
  }

  @Override
  public OrganizationLocalDataSource get() {
    // Every call resolves all four providers again and constructs a new data source; this factory
    // caches nothing.
    return newInstance(merchantDaoProvider.get(), regionDaoProvider.get(), storeDaoProvider.get(), categoryDaoProvider.get());
  }

  public static OrganizationLocalDataSource_Factory create(Provider<MerchantDao> merchantDaoProvider,
      Provider<RegionDao> regionDaoProvider, Provider<StoreDao> storeDaoProvider,
      Provider<StoreCategoryDao> categoryDaoProvider) {
    return new OrganizationLocalDataSource_Factory(merchantDaoProvider, regionDaoProvider, storeDaoProvider, categoryDaoProvider);
  }

  public static OrganizationLocalDataSource newInstance(MerchantDao merchantDao,
      RegionDao regionDao, StoreDao storeDao, StoreCategoryDao categoryDao) {
    return new OrganizationLocalDataSource(merchantDao, regionDao, storeDao, categoryDao);
  }
}
