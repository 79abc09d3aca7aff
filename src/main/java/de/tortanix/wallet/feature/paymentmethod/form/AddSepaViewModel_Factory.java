/*
 * Builds AddSepaViewModel instances for dependency injection from five providers, one for each
 * constructor argument. create() wraps the providers in a new factory. Each get() call resolves
 * every provider at that moment and passes the results to newInstance, which runs the constructor.
 * newInstance also serves callers that already hold the dependencies.
 */
package de.tortanix.wallet.feature.paymentmethod.form;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.wallet.domain.usecase.AddSepaUseCase;
import de.tortanix.wallet.domain.usecase.GetAddSepaSettingsUseCase;
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger;

public final class AddSepaViewModel_Factory implements Factory<AddSepaViewModel> {
  /**
   * Stored unresolved; the value is fetched only when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetAddSepaSettingsUseCase> getSettingsProvider;

  private final Provider<AddSepaUseCase> addPaymentMethodProvider;

  private final Provider<PaymentMethodEventLogger> eventLoggerProvider;

  /**
   * Private, so instances come only through create().
   */
  private AddSepaViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetAddSepaSettingsUseCase> getSettingsProvider,
      Provider<AddSepaUseCase> addPaymentMethodProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.authenticationProvider = authenticationProvider;
    this.getSettingsProvider = getSettingsProvider;
    this.addPaymentMethodProvider = addPaymentMethodProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AddSepaViewModel get() {
    // The order of the fetches matches the constructor's parameter order. Because every call
    // fetches again, a provider that yields new objects gives each view model its own
    // dependencies.
    return newInstance(savedStateProvider.get(), authenticationProvider.get(), getSettingsProvider.get(), addPaymentMethodProvider.get(), eventLoggerProvider.get());
  }

  public static AddSepaViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetAddSepaSettingsUseCase> getSettingsProvider,
      Provider<AddSepaUseCase> addPaymentMethodProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    return new AddSepaViewModel_Factory(savedStateProvider, authenticationProvider, getSettingsProvider, addPaymentMethodProvider, eventLoggerProvider);
  }

  /**
   * Does no checks; each argument, null included, goes straight to the constructor.
   */
  public static AddSepaViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthenticationUseCase authenticationUseCase, GetAddSepaSettingsUseCase getAddSepaSettingsUseCase,
      AddSepaUseCase addSepaUseCase, PaymentMethodEventLogger eventLogger) {
    return new AddSepaViewModel(savedStateHandle, authenticationUseCase, getAddSepaSettingsUseCase, addSepaUseCase, eventLogger);
  }
}
