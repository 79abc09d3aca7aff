/*
 * Creates a GetPersonalizedCouponsUseCase around a CouponsRepository taken from the stored
 * provider. Each get call repeats the lookup and constructs a new use case through newInstance. If
 * the provider throws, no use case is created. newInstance also accepts a repository directly,
 * bypassing the provider.
 */
package de.tortanix.coupon.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.coupon.domain.repository.CouponsRepository;

public final class GetPersonalizedCouponsUseCase_Factory implements Factory<GetPersonalizedCouponsUseCase> {
  private final Provider<CouponsRepository> couponsRepositoryProvider;

  private GetPersonalizedCouponsUseCase_Factory(
      Provider<CouponsRepository> couponsRepositoryProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public GetPersonalizedCouponsUseCase get() {
    return newInstance(couponsRepositoryProvider.get());
  }

  public static GetPersonalizedCouponsUseCase_Factory create(
      Provider<CouponsRepository> couponsRepositoryProvider) {
    return new GetPersonalizedCouponsUseCase_Factory(couponsRepositoryProvider);
  }

  public static GetPersonalizedCouponsUseCase newInstance(CouponsRepository couponsRepository) {
    return new GetPersonalizedCouponsUseCase(couponsRepository);
  }
}
