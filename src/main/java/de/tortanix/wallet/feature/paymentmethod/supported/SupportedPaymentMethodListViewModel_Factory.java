/*
 * Builds SupportedPaymentMethodListViewModel instances for Dagger from settings, user and event
 * logger providers. get() draws one value from each provider, in field order, and hands them to
 * newInstance, which calls the view model constructor. Instances of the factory come only from
 * create(), because the constructor is private.
 */
package de.tortanix.wallet.feature.paymentmethod.supported;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.GetUserUseCase;
import de.tortanix.wallet.domain.usecase.GetPaymentSettingsUseCase;
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger;

public final class SupportedPaymentMethodListViewModel_Factory implements Factory<SupportedPaymentMethodListViewModel> {
  private final Provider<GetPaymentSettingsUseCase> getSettingsProvider;

  private final Provider<GetUserUseCase> getUserProvider;

  private final Provider<PaymentMethodEventLogger> eventLoggerProvider;

  private SupportedPaymentMethodListViewModel_Factory(
      Provider<GetPaymentSettingsUseCase> getSettingsProvider,
      Provider<GetUserUseCase> getUserProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    this.getSettingsProvider = getSettingsProvider;
    this.getUserProvider = getUserProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public SupportedPaymentMethodListViewModel get() {
    // The providers are read again on every call, so nothing is cached between view models. The
    // argument order must match newInstance.
    return newInstance(getSettingsProvider.get(), getUserProvider.get(), eventLoggerProvider.get());
  }

  public static SupportedPaymentMethodListViewModel_Factory create(
      Provider<GetPaymentSettingsUseCase> getSettingsProvider,
      Provider<GetUserUseCase> getUserProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    return new SupportedPaymentMethodListViewModel_Factory(getSettingsProvider, getUserProvider, eventLoggerProvider);
  }

  /**
   * Public static entry point for building the view model from dependencies already in hand; the
   * arguments are passed on without checks.
   */
  public static SupportedPaymentMethodListViewModel newInstance(GetPaymentSettingsUseCase getSettings,
      GetUserUseCase getUser, PaymentMethodEventLogger eventLogger) {
    return new SupportedPaymentMethodListViewModel(getSettings, getUser, eventLogger);
  }
}
