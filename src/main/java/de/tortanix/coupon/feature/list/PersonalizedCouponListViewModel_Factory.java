/*
 * Supplies PersonalizedCouponListViewModel instances to Dagger from two providers: one for the
 * personalized-coupons use case and one for the event logger. create stores them. Each get
 * resolves both in argument order and passes them to newInstance, which calls the constructor.
 * Nothing else is kept, so every get returns a new view model.
 */
package de.tortanix.coupon.feature.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.coupon.domain.usecase.GetPersonalizedCouponsUseCase;
import de.tortanix.coupon.feature.event.CouponEventLogger;

public final class PersonalizedCouponListViewModel_Factory implements Factory<PersonalizedCouponListViewModel> {
  private final Provider<GetPersonalizedCouponsUseCase> getCouponsProvider;

  private final Provider<CouponEventLogger> eventLoggerProvider;

  private PersonalizedCouponListViewModel_Factory(
      Provider<GetPersonalizedCouponsUseCase> getCouponsProvider,
      Provider<CouponEventLogger> eventLoggerProvider) {
    this.getCouponsProvider = getCouponsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public PersonalizedCouponListViewModel get() {
    return newInstance(getCouponsProvider.get(), eventLoggerProvider.get());
  }

  public static PersonalizedCouponListViewModel_Factory create(
      Provider<GetPersonalizedCouponsUseCase> getCouponsProvider,
      Provider<CouponEventLogger> eventLoggerProvider) {
    return new PersonalizedCouponListViewModel_Factory(getCouponsProvider, eventLoggerProvider);
  }

  /**
   * Lets callers build the view model directly from resolved dependencies without going through
   * the providers.
   */
  public static PersonalizedCouponListViewModel newInstance(
      GetPersonalizedCouponsUseCase getCouponsUseCase, CouponEventLogger eventLogger) {
    return new PersonalizedCouponListViewModel(getCouponsUseCase, eventLogger);
  }
}
