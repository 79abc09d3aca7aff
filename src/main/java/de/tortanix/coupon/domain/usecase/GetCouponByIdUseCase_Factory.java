/*
 * Builds a GetCouponByIdUseCase from a CouponsRepository. get asks the provider for a repository
 * on each call and passes it to newInstance, which constructs a new use case. newInstance takes
 * the CouponsRepository interface, so any binding of that interface can supply the repository.
 */
package de.tortanix.coupon.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.coupon.domain.repository.CouponsRepository;

public final class GetCouponByIdUseCase_Factory implements Factory<GetCouponByIdUseCase> {
  private final Provider<CouponsRepository> couponRepositoryProvider;

  private GetCouponByIdUseCase_Factory(Provider<CouponsRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public GetCouponByIdUseCase get() {
    return newInstance(couponRepositoryProvider.get());
  }

  public static GetCouponByIdUseCase_Factory create(
      Provider<CouponsRepository> couponRepositoryProvider) {
    return new GetCouponByIdUseCase_Factory(couponRepositoryProvider);
  }

  public static GetCouponByIdUseCase newInstance(CouponsRepository couponRepository) {
    return new GetCouponByIdUseCase(couponRepository);
  }
}
