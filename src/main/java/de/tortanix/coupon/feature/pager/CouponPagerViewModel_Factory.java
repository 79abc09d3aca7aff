/*
 * Supplies CouponPagerViewModel objects for Dagger. Each get() asks its three providers for a
 * value in a fixed order (saved state, coupon use case, event logger) and passes the values to
 * newInstance, which calls the constructor. The constructor is private, so create() is the only
 * way to build the factory.
 */
package de.tortanix.coupon.feature.pager;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.coupon.domain.usecase.GetCouponsUseCase;
import de.tortanix.coupon.feature.event.CouponEventLogger;

public final class CouponPagerViewModel_Factory implements Factory<CouponPagerViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GetCouponsUseCase> getCouponsProvider;

  private final Provider<CouponEventLogger> eventLoggerProvider;

  private CouponPagerViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetCouponsUseCase> getCouponsProvider,
      Provider<CouponEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.getCouponsProvider = getCouponsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CouponPagerViewModel get() {
    // The providers are read again on every call, so whether two view models share a dependency
    // depends on how that provider is scoped.
    return newInstance(savedStateProvider.get(), getCouponsProvider.get(), eventLoggerProvider.get());
  }

  public static CouponPagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<GetCouponsUseCase> getCouponsProvider,
      Provider<CouponEventLogger> eventLoggerProvider) {
    return new CouponPagerViewModel_Factory(savedStateProvider, getCouponsProvider, eventLoggerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies construct the view model without going
   * through providers.
   */
  public static CouponPagerViewModel newInstance(SavedStateHandle savedState,
      GetCouponsUseCase getCouponsUseCase, CouponEventLogger eventLogger) {
    return new CouponPagerViewModel(savedState, getCouponsUseCase, eventLogger);
  }
}
