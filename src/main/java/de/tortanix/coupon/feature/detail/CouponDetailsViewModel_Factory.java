/*
 * Builds CouponDetailsViewModel instances for Dagger. create stores three providers. Each get call
 * pulls one value from every provider and passes them to newInstance, which calls the constructor.
 * The factory keeps nothing but the providers, so every get returns a new view model.
 */
package de.tortanix.coupon.feature.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.coupon.domain.usecase.GetCouponByIdUseCase;
import de.tortanix.coupon.feature.event.CouponEventLogger;

public final class CouponDetailsViewModel_Factory implements Factory<CouponDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GetCouponByIdUseCase> getCouponProvider;

  private final Provider<CouponEventLogger> eventLoggerProvider;

  private CouponDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetCouponByIdUseCase> getCouponProvider,
      Provider<CouponEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.getCouponProvider = getCouponProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CouponDetailsViewModel get() {
    // Providers are read in constructor-argument order: saved state, coupon lookup use case, then
    // event logger. Whether each returns a shared or a new object depends on its own binding.
    return newInstance(savedStateProvider.get(), getCouponProvider.get(), eventLoggerProvider.get());
  }

  public static CouponDetailsViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetCouponByIdUseCase> getCouponProvider,
      Provider<CouponEventLogger> eventLoggerProvider) {
    return new CouponDetailsViewModel_Factory(savedStateProvider, getCouponProvider, eventLoggerProvider);
  }

  public static CouponDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCouponByIdUseCase getCouponUseCase, CouponEventLogger eventLogger) {
    return new CouponDetailsViewModel(savedStateHandle, getCouponUseCase, eventLogger);
  }
}
