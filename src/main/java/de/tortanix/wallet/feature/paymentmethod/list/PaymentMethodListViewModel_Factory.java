/*
 * Builds PaymentMethodListViewModel instances for Dagger from four providers held in fields. Each
 * get() call asks every provider for a value, in field order, and passes the four results to the
 * view model constructor through newInstance. The constructor is private, so other classes get a
 * factory only through create(). newInstance is public and static, so code that already holds the
 * dependencies can build the view model without going through the providers.
 */
package de.tortanix.wallet.feature.paymentmethod.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.GetUserUseCase;
import de.tortanix.wallet.domain.usecase.GetPaymentMethodsUseCase;
import de.tortanix.wallet.domain.usecase.GetPaymentSettingsUseCase;
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger;

public final class PaymentMethodListViewModel_Factory implements Factory<PaymentMethodListViewModel> {
  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsProvider;

  private final Provider<GetPaymentSettingsUseCase> getSettingsProvider;

  private final Provider<GetUserUseCase> getUserProvider;

  private final Provider<PaymentMethodEventLogger> eventLoggerProvider;

  private PaymentMethodListViewModel_Factory(
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsProvider,
      Provider<GetPaymentSettingsUseCase> getSettingsProvider,
      Provider<GetUserUseCase> getUserProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.getSettingsProvider = getSettingsProvider;
    this.getUserProvider = getUserProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public PaymentMethodListViewModel get() {
    // Provider values are not cached in this factory, so whether each call gets fresh use cases or
    // shared ones depends on how each provider is scoped. The argument order must match
    // newInstance's parameters.
    return newInstance(getPaymentMethodsProvider.get(), getSettingsProvider.get(), getUserProvider.get(), eventLoggerProvider.get());
  }

  public static PaymentMethodListViewModel_Factory create(
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsProvider,
      Provider<GetPaymentSettingsUseCase> getSettingsProvider,
      Provider<GetUserUseCase> getUserProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    return new PaymentMethodListViewModel_Factory(getPaymentMethodsProvider, getSettingsProvider, getUserProvider, eventLoggerProvider);
  }

  /**
   * No null checks happen here; each argument goes straight to the view model constructor.
   */
  public static PaymentMethodListViewModel newInstance(GetPaymentMethodsUseCase getPaymentMethods,
      GetPaymentSettingsUseCase getSettings, GetUserUseCase getUser,
      PaymentMethodEventLogger eventLogger) {
    return new PaymentMethodListViewModel(getPaymentMethods, getSettings, getUser, eventLogger);
  }
}
