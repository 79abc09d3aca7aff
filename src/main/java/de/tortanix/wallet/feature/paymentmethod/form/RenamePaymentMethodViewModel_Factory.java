/*
 * Builds RenamePaymentMethodViewModel instances for dependency injection from five providers, one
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
import de.tortanix.wallet.domain.usecase.GetPaymentMethodByIdUseCase;
import de.tortanix.wallet.domain.usecase.UpdatePaymentMethodUseCase;
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger;

public final class RenamePaymentMethodViewModel_Factory implements Factory<RenamePaymentMethodViewModel> {
  /**
   * Held unresolved, so the factory can be created before its dependencies are built; the value is
   * fetched only inside get().
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider;

  private final Provider<UpdatePaymentMethodUseCase> updatePaymentMethodProvider;

  private final Provider<PaymentMethodEventLogger> eventLoggerProvider;

  /**
   * Private, so instances come only through create().
   */
  private RenamePaymentMethodViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider,
      Provider<UpdatePaymentMethodUseCase> updatePaymentMethodProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.authenticationProvider = authenticationProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.updatePaymentMethodProvider = updatePaymentMethodProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RenamePaymentMethodViewModel get() {
    // The fetch order follows the constructor's parameter order. Every call fetches again, so a
    // provider that yields new objects gives each view model its own dependencies, while a
    // provider that returns one shared object gives them all the same one.
    return newInstance(savedStateProvider.get(), authenticationProvider.get(), getPaymentMethodProvider.get(), updatePaymentMethodProvider.get(), eventLoggerProvider.get());
  }

  public static RenamePaymentMethodViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetPaymentMethodByIdUseCase> getPaymentMethodProvider,
      Provider<UpdatePaymentMethodUseCase> updatePaymentMethodProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    return new RenamePaymentMethodViewModel_Factory(savedStateProvider, authenticationProvider, getPaymentMethodProvider, updatePaymentMethodProvider, eventLoggerProvider);
  }

  /**
   * Does no checks; each argument, null included, is handed unchanged to the constructor.
   */
  public static RenamePaymentMethodViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthenticationUseCase authenticationUseCase, GetPaymentMethodByIdUseCase getPaymentMethodByIdUseCase,
      UpdatePaymentMethodUseCase updatePaymentMethodUseCase, PaymentMethodEventLogger eventLogger) {
    return new RenamePaymentMethodViewModel(savedStateHandle, authenticationUseCase, getPaymentMethodByIdUseCase, updatePaymentMethodUseCase, eventLogger);
  }
}
