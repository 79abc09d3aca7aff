/*
 * Creates a StoreLocalDataSource wired with merchant, region, store and store category DAOs. The
 * four providers are held from create() until get(), which resolves them left to right and passes
 * the results positionally through newInstance to the constructor, so it builds a new data source
 * on every call.
 */
package de.tortanix.merchant.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.data.db.dao.MerchantDao;
import de.tortanix.merchant.data.db.dao.RegionDao;
import de.tortanix.merchant.data.db.dao.StoreCategoryDao;
import de.tortanix.merchant.data.db.dao.StoreDao;

public final class StoreLocalDataSource_Factory implements Factory<StoreLocalDataSource> {
  private final Provider<MerchantDao> merchantDaoProvider;

  private final Provider<RegionDao> regionDaoProvider;

  private final Provider<StoreDao> storeDaoProvider;

  /**
   * Provider for the StoreCategoryDao, named categoryDao here and handed over as the fourth
   * argument.
   */
  private final Provider<StoreCategoryDao> categoryDaoProvider;

  private StoreLocalDataSource_Factory(Provider<MerchantDao> merchantDaoProvider,
      Provider<RegionDao> regionDaoProvider, Provider<StoreDao> storeDaoProvider,
      Provider<StoreCategoryDao> categoryDaoProvider) {
    this.merchantDaoProvider = merchantDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.categoryDaoProvider = categoryDaoProvider;
  }

  @Override
  public StoreLocalDataSource get() {
    // All four providers are queried anew on each call; any reuse of DAO objects comes from the
    // providers, not from this factory.
    return newInstance(merchantDaoProvider.get(), regionDaoProvider.get(), storeDaoProvider.get(), categoryDaoProvider.get());
  }

  public static StoreLocalDataSource_Factory create(Provider<MerchantDao> merchantDaoProvider,
      Provider<RegionDao> regionDaoProvider, Provider<StoreDao> storeDaoProvider,
      Provider<StoreCategoryDao> categoryDaoProvider) {
    return new StoreLocalDataSource_Factory(merchantDaoProvider, regionDaoProvider, storeDaoProvider, categoryDaoProvider);
  }

  /**
   * Lets callers build the data source from existing DAO instances; arguments go to the
   * constructor in the same order, merchant first and category last.
   */
  public static StoreLocalDataSource newInstance(MerchantDao merchantDao, RegionDao regionDao,
      StoreDao storeDao, StoreCategoryDao categoryDao) {
    return new StoreLocalDataSource(merchantDao, regionDao, storeDao, categoryDao);
  }
}
