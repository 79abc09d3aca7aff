/*
 * Constructs a CouponsRepositoryImpl from a local and a remote coupon data source. Each get call
 * takes one of each from its provider, local first, and passes them to newInstance, which calls
 * the constructor. The factory holds only the two providers, so it creates a fresh repository on
 * every get. The CouponModule factory then exposes that object under the CouponsRepository
 * interface.
 */
package de.tortanix.coupon.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.coupon.data.datasource.CouponLocalDataSource;
import de.tortanix.coupon.data.datasource.CouponRemoteDataSource;

public final class CouponsRepositoryImpl_Factory implements Factory<CouponsRepositoryImpl> {
  private final Provider<CouponLocalDataSource> localDataSourceProvider;

  private final Provider<CouponRemoteDataSource> remoteDataSourceProvider;

  private CouponsRepositoryImpl_Factory(Provider<CouponLocalDataSource> localDataSourceProvider,
      Provider<CouponRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CouponsRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static CouponsRepositoryImpl_Factory create(
      Provider<CouponLocalDataSource> localDataSourceProvider,
      Provider<CouponRemoteDataSource> remoteDataSourceProvider) {
    return new CouponsRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static CouponsRepositoryImpl newInstance(CouponLocalDataSource localDataSource,
      CouponRemoteDataSource remoteDataSource) {
    return new CouponsRepositoryImpl(localDataSource, remoteDataSource);
  }
}
