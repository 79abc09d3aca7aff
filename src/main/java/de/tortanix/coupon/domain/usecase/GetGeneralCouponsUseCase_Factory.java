/*
 * Produces GetGeneralCouponsUseCase by the same route as the other coupon use case factories.
 * create wraps a CouponsRepository provider, get reads that provider once per call, and
 * newInstance builds a new use case with the result. Nothing is cached here, so two get calls
 * yield two use case objects.
 */
package de.tortanix.coupon.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.coupon.domain.repository.CouponsRepository;

public final class GetGeneralCouponsUseCase_Factory implements Factory<GetGeneralCouponsUseCase> {
  private final Provider<CouponsRepository> couponsRepositoryProvider;

  private GetGeneralCouponsUseCase_Factory(Provider<CouponsRepository> couponsRepositoryProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public GetGeneralCouponsUseCase get() {
    return newInstance(couponsRepositoryProvider.get());
  }

  public static GetGeneralCouponsUseCase_Factory create(
      Provider<CouponsRepository> couponsRepositoryProvider) {
    return new GetGeneralCouponsUseCase_Factory(couponsRepositoryProvider);
  }

  public static GetGeneralCouponsUseCase newInstance(CouponsRepository couponsRepository) {
    return new GetGeneralCouponsUseCase(couponsRepository);
  }
}
