/*
 * Builds ActivateSepaViewModel instances for dependency injection from five providers, one for
 * each constructor argument. create() stores the providers in a new factory. Each later get() call
 * asks every provider for a value at that moment and passes the five values to newInstance, which
 * calls the constructor. Callers that already hold the dependencies can call newInstance directly.
 */
package de.tortanix.wallet.feature.paymentmethod.form;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.wallet.domain.usecase.ActivateSepaUseCase;
import de.tortanix.wallet.domain.usecase.GetPaymentMethodByIdUseCase;
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger;

public final class ActivateSepaViewModel_Factory implements Factory<ActivateSepaViewModel> {
  /**
   * Kept as a provider rather than a value, so nothing is resolved until get() runs and the
   * factory can exist before its dependencies are built.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider;

  private final Provider<ActivateSepaUseCase> activatePaymentMethodProvider;

  private final Provider<PaymentMethodEventLogger> eventLoggerProvider;

  /**
   * Private, so instances come only through create().
   */
  private ActivateSepaViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider,
      Provider<ActivateSepaUseCase> activatePaymentMethodProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.authenticationProvider = authenticationProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.activatePaymentMethodProvider = activatePaymentMethodProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ActivateSepaViewModel get() {
    // Values are fetched in constructor order on every call, so a provider that yields new objects
    // gives each view model its own copies.
    return newInstance(savedStateProvider.get(), authenticationProvider.get(), getPaymentMethodProvider.get(), activatePaymentMethodProvider.get(), eventLoggerProvider.get());
  }

  public static ActivateSepaViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider,
      Provider<ActivateSepaUseCase> activatePaymentMethodProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    return new ActivateSepaViewModel_Factory(savedStateProvider, authenticationProvider, getPaymentMethodProvider, activatePaymentMethodProvider, eventLoggerProvider);
  }

  /**
   * Does no checks of its own; each argument, null included, goes straight to the constructor.
   */
  public static ActivateSepaViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthenticationUseCase authenticationUseCase, GetPaymentMethodByIdUseCase getPaymentMethodByIdUseCase,
      ActivateSepaUseCase activateSepaUseCase, PaymentMethodEventLogger eventLogger) {
    return new ActivateSepaViewModel(savedStateHandle, authenticationUseCase, getPaymentMethodByIdUseCase, activateSepaUseCase, eventLogger);
  }
}
