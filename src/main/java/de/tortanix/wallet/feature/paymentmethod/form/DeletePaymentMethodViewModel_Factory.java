/*
 * Builds DeletePaymentMethodViewModel instances for dependency injection from five providers, one
 * for each constructor argument. create() stores the providers in a new factory. Each get() call
 * then asks every provider for a value and passes the five values to newInstance, which runs the
 * constructor. newInstance can also be used directly by code that already holds the dependencies,
 * without going through providers.
 */
package de.tortanix.wallet.feature.paymentmethod.form;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.wallet.domain.usecase.DeletePaymentMethodUseCase;
import de.tortanix.wallet.domain.usecase.GetPaymentMethodByIdUseCase;
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger;

public final class DeletePaymentMethodViewModel_Factory implements Factory<DeletePaymentMethodViewModel> {
  /**
   * Held unresolved, so the factory can be created before its dependencies are built; the value is
   * fetched only inside get().
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider;

  private final Provider<DeletePaymentMethodUseCase> deletePaymentMethodProvider;

  private final Provider<PaymentMethodEventLogger> eventLoggerProvider;

  /**
   * Private, so instances come only through create().
   */
  private DeletePaymentMethodViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider,
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.authenticationProvider = authenticationProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.deletePaymentMethodProvider = deletePaymentMethodProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public DeletePaymentMethodViewModel get() {
    // The fetch order follows the constructor's parameter order. Every call fetches again, so a
    // provider that yields new objects gives each view model its own dependencies, while a
    // provider that returns one shared object gives them all the same one.
    return newInstance(savedStateProvider.get(), authenticationProvider.get(), getPaymentMethodProvider.get(), deletePaymentMethodProvider.get(), eventLoggerProvider.get());
  }

  public static DeletePaymentMethodViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider,
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    return new DeletePaymentMethodViewModel_Factory(savedStateProvider, authenticationProvider, getPaymentMethodProvider, deletePaymentMethodProvider, eventLoggerProvider);
  }

  /**
   * Does no checks; each argument, null included, is handed unchanged to the constructor.
   */
  public static DeletePaymentMethodViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthenticationUseCase authenticationUseCase, GetPaymentMethodByIdUseCase getPaymentMethodByIdUseCase,
      DeletePaymentMethodUseCase deletePaymentMethodUseCase, PaymentMethodEventLogger eventLogger) {
    return new DeletePaymentMethodViewModel(savedStateHandle, authenticationUseCase, getPaymentMethodByIdUseCase, deletePaymentMethodUseCase, eventLogger);
  }
}
