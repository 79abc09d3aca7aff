/*
 * Supplies CouponWidgetViewModel objects for Dagger from two providers. Each get() takes one value
 * from the coupon use-case provider and one from the event-logger provider, then passes them to
 * newInstance, which calls the constructor. The constructor is private, so create() is the only
 * way to obtain the factory.
 */
package de.tortanix.coupon.feature.widget;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.coupon.domain.usecase.GetCouponsUseCase;
import de.tortanix.coupon.feature.event.CouponEventLogger;

public final class CouponWidgetViewModel_Factory implements Factory<CouponWidgetViewModel> {
  private final Provider<GetCouponsUseCase> getCouponsProvider;

  private final Provider<CouponEventLogger> eventLoggerProvider;

  private CouponWidgetViewModel_Factory(Provider<GetCouponsUseCase> getCouponsProvider,
      Provider<CouponEventLogger> eventLoggerProvider) {
    this.getCouponsProvider = getCouponsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CouponWidgetViewModel get() {
    // Both providers are read on every call, so scoping decides whether view models share these
    // objects.
    return newInstance(getCouponsProvider.get(), eventLoggerProvider.get());
  }

  public static CouponWidgetViewModel_Factory create(
      Provider<GetCouponsUseCase> getCouponsProvider,
      Provider<CouponEventLogger> eventLoggerProvider) {
    return new CouponWidgetViewModel_Factory(getCouponsProvider, eventLoggerProvider);
  }

  public static CouponWidgetViewModel newInstance(GetCouponsUseCase getCouponsUseCase,
      CouponEventLogger eventLogger) {
    return new CouponWidgetViewModel(getCouponsUseCase, eventLogger);
  }
}
