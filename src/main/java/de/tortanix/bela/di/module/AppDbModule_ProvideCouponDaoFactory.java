/*
 * Dagger factory resolving CouponDao: each get fetches the AppDb from its provider and routes it
 * through the static provideCouponDao to the AppDbModule singleton.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.coupon.data.db.dao.CouponDao;

public final class AppDbModule_ProvideCouponDaoFactory implements Factory<CouponDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideCouponDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CouponDao get() {
    return provideCouponDao(dbProvider.get());
  }

  public static AppDbModule_ProvideCouponDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideCouponDaoFactory(dbProvider);
  }

  public static CouponDao provideCouponDao(AppDb db) {
    // checkNotNullFromProvides turns a null DAO from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideCouponDao(db));
  }
}
