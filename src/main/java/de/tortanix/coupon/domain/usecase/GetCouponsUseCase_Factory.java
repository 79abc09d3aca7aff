/*
 * Supplies GetCouponsUseCase objects, each built by newInstance around a CouponsRepository that
 * get fetches from the stored provider on every call. The constructor is private, so create is the
 * only way to obtain the factory. newInstance can also be used directly when a repository is
 * already at hand.
 */
package de.tortanix.coupon.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.coupon.domain.repository.CouponsRepository;

public final class GetCouponsUseCase_Factory implements Factory<GetCouponsUseCase> {
  private final Provider<CouponsRepository> couponsRepositoryProvider;

  private GetCouponsUseCase_Factory(Provider<CouponsRepository> couponsRepositoryProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public GetCouponsUseCase get() {
    return newInstance(couponsRepositoryProvider.get());
  }

  public static GetCouponsUseCase_Factory create(
      Provider<CouponsRepository> couponsRepositoryProvider) {
    return new GetCouponsUseCase_Factory(couponsRepositoryProvider);
  }

  public static GetCouponsUseCase newInstance(CouponsRepository couponsRepository) {
    return new GetCouponsUseCase(couponsRepository);
  }
}
