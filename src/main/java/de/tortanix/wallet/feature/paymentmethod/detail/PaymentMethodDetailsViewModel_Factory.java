/*
 * Supplies PaymentMethodDetailsViewModel objects to Dagger. create stores four providers, for
 * saved state, authentication, the lookup of a payment method by ID and the event logger. Each get
 * asks every provider for a value and passes the values to newInstance, which calls the
 * constructor. newInstance can also be used directly with ready-made dependencies.
 */
package de.tortanix.wallet.feature.paymentmethod.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.wallet.domain.usecase.GetPaymentMethodByIdUseCase;
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger;

public final class PaymentMethodDetailsViewModel_Factory implements Factory<PaymentMethodDetailsViewModel> {
  /**
   * The saved-state handle comes through a provider like the other dependencies, so each view
   * model gets whichever handle the provider supplies at get time.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider;

  private final Provider<PaymentMethodEventLogger> eventLoggerProvider;

  private PaymentMethodDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.authenticationProvider = authenticationProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public PaymentMethodDetailsViewModel get() {
    // All four providers are queried on every call. The argument order must match the
    // constructor's parameter order, starting with the saved-state handle.
    return newInstance(savedStateProvider.get(), authenticationProvider.get(), getPaymentMethodProvider.get(), eventLoggerProvider.get());
  }

  public static PaymentMethodDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    return new PaymentMethodDetailsViewModel_Factory(savedStateProvider, authenticationProvider, getPaymentMethodProvider, eventLoggerProvider);
  }

  public static PaymentMethodDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthenticationUseCase authentication, GetPaymentMethodByIdUseCase getPaymentMethodById,
      PaymentMethodEventLogger eventLogger) {
    return new PaymentMethodDetailsViewModel(savedStateHandle, authentication, getPaymentMethodById, eventLogger);
  }
}
