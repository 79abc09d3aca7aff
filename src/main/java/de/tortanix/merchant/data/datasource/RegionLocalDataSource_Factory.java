/*
 * Creates a RegionLocalDataSource from the same four DAO types that the organization and store
 * local data sources take: merchant, region, store and store category. create() stores the
 * providers, and get() resolves them in that order and forwards them to newInstance.
 */
package de.tortanix.merchant.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.data.db.dao.MerchantDao;
import de.tortanix.merchant.data.db.dao.RegionDao;
import de.tortanix.merchant.data.db.dao.StoreCategoryDao;
import de.tortanix.merchant.data.db.dao.StoreDao;

public final class RegionLocalDataSource_Factory implements Factory<RegionLocalDataSource> {
  private final Provider<MerchantDao> merchantDaoProvider;

  private final Provider<RegionDao> regionDaoProvider;

  private final Provider<StoreDao> storeDaoProvider;

  /**
   * Supplies the StoreCategoryDao, which is passed last to the constructor.
   */
  private final Provider<StoreCategoryDao> categoryDaoProvider;

  private RegionLocalDataSource_Factory(Provider<MerchantDao> merchantDaoProvider,
      Provider<RegionDao> regionDaoProvider, Provider<StoreDao> storeDaoProvider,
      Provider<StoreCategoryDao> categoryDaoProvider) {
    this.merchantDaoProvider = merchantDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.categoryDaoProvider = categoryDaoProvider;
  }

  @Override
  public RegionLocalDataSource get() {
    // Each call builds a new RegionLocalDataSource from freshly resolved DAOs, so whether the DAOs
    // themselves are reused depends on their providers.
    return newInstance(merchantDaoProvider.get(), regionDaoProvider.get(), storeDaoProvider.get(), categoryDaoProvider.get());
  }

  public static RegionLocalDataSource_Factory create(Provider<MerchantDao> merchantDaoProvider,
      Provider<RegionDao> regionDaoProvider, Provider<StoreDao> storeDaoProvider,
      Provider<StoreCategoryDao> categoryDaoProvider) {
    return new RegionLocalDataSource_Factory(merchantDaoProvider, regionDaoProvider, storeDaoProvider, categoryDaoProvider);
  }

  /**
   * Constructs the data source directly from DAO instances; the parameter order mirrors the
   * constructor's, merchant first and category last.
   */
  public static RegionLocalDataSource newInstance(MerchantDao merchantDao, RegionDao regionDao,
      StoreDao storeDao, StoreCategoryDao categoryDao) {
    return new RegionLocalDataSource(merchantDao, regionDao, storeDao, categoryDao);
  }
}
