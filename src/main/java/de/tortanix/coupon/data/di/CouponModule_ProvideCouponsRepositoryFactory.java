/*
 * Exposes CouponsRepositoryImpl as the CouponsRepository interface. get obtains an implementation
 * from its provider and hands it to the provideCouponsRepository method of the CouponModule
 * singleton. The result is checked for null before it is returned.
 */
package de.tortanix.coupon.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.coupon.data.repository.CouponsRepositoryImpl;
import de.tortanix.coupon.domain.repository.CouponsRepository;

public final class CouponModule_ProvideCouponsRepositoryFactory implements Factory<CouponsRepository> {
  private final Provider<CouponsRepositoryImpl> repositoryProvider;

  private CouponModule_ProvideCouponsRepositoryFactory(
      Provider<CouponsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponsRepository get() {
    return provideCouponsRepository(repositoryProvider.get());
  }

  public static CouponModule_ProvideCouponsRepositoryFactory create(
      Provider<CouponsRepositoryImpl> repositoryProvider) {
    return new CouponModule_ProvideCouponsRepositoryFactory(repositoryProvider);
  }

  public static CouponsRepository provideCouponsRepository(CouponsRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(CouponModule.INSTANCE.provideCouponsRepository(repository));
  }
}
