/*
 * Supplies GeneralCouponListViewModel instances to Dagger from two providers: one for the
 * general-coupons use case and one for the event logger. create only stores the providers. get
 * resolves both at call time and passes them to newInstance, which runs the constructor, so each
 * get returns a new view model.
 */
package de.tortanix.coupon.feature.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.coupon.domain.usecase.GetGeneralCouponsUseCase;
import de.tortanix.coupon.feature.event.CouponEventLogger;

public final class GeneralCouponListViewModel_Factory implements Factory<GeneralCouponListViewModel> {
  private final Provider<GetGeneralCouponsUseCase> getCouponsProvider;

  private final Provider<CouponEventLogger> eventLoggerProvider;

  private GeneralCouponListViewModel_Factory(
      Provider<GetGeneralCouponsUseCase> getCouponsProvider,
      Provider<CouponEventLogger> eventLoggerProvider) {
    this.getCouponsProvider = getCouponsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public GeneralCouponListViewModel get() {
    return newInstance(getCouponsProvider.get(), eventLoggerProvider.get());
  }

  public static GeneralCouponListViewModel_Factory create(
      Provider<GetGeneralCouponsUseCase> getCouponsProvider,
      Provider<CouponEventLogger> eventLoggerProvider) {
    return new GeneralCouponListViewModel_Factory(getCouponsProvider, eventLoggerProvider);
  }

  /**
   * Static entry that skips the providers, letting callers build the view model from dependencies
   * they have already resolved.
   */
  public static GeneralCouponListViewModel newInstance(GetGeneralCouponsUseCase getCouponsUseCase,
      CouponEventLogger eventLogger) {
    return new GeneralCouponListViewModel(getCouponsUseCase, eventLogger);
  }
}
