/*
 * Builds PaymentCodeViewModel for Dagger from five providers: authentication, saved state, payment
 * code generation, UI code generation and the event logger. create stores the providers without
 * resolving them. Each get call resolves all five and passes them to newInstance, which hands them
 * to the constructor in that same order. It takes the same GenerateUiCodeUseCase and
 * CodeEventLogger inputs as the other code view model factories in this package, and adds the
 * authentication and payment code use cases.
 */
package de.tortanix.wallet.feature.checkout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.wallet.feature.checkout.usecase.GeneratePaymentCodeUseCase;
import de.tortanix.wallet.feature.checkout.usecase.GenerateUiCodeUseCase;

public final class PaymentCodeViewModel_Factory implements Factory<PaymentCodeViewModel> {
  /**
   * Held as providers rather than instances, so nothing is looked up until get runs.
   */
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GeneratePaymentCodeUseCase> generatePaymentCodeUseCaseProvider;

  private final Provider<GenerateUiCodeUseCase> generateUiCodeUseCaseProvider;

  private final Provider<CodeEventLogger> eventLoggerProvider;

  private PaymentCodeViewModel_Factory(Provider<AuthenticationUseCase> authenticationProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<GeneratePaymentCodeUseCase> generatePaymentCodeUseCaseProvider,
      Provider<GenerateUiCodeUseCase> generateUiCodeUseCaseProvider,
      Provider<CodeEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.savedStateProvider = savedStateProvider;
    this.generatePaymentCodeUseCaseProvider = generatePaymentCodeUseCaseProvider;
    this.generateUiCodeUseCaseProvider = generateUiCodeUseCaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public PaymentCodeViewModel get() {
    // Resolution order is authentication, saved state, payment code, UI code, then logger. Each
    // call yields a new view model built from freshly requested dependencies.
    return newInstance(authenticationProvider.get(), savedStateProvider.get(), generatePaymentCodeUseCaseProvider.get(), generateUiCodeUseCaseProvider.get(), eventLoggerProvider.get());
  }

  public static PaymentCodeViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<GeneratePaymentCodeUseCase> generatePaymentCodeUseCaseProvider,
      Provider<GenerateUiCodeUseCase> generateUiCodeUseCaseProvider,
      Provider<CodeEventLogger> eventLoggerProvider) {
    return new PaymentCodeViewModel_Factory(authenticationProvider, savedStateProvider, generatePaymentCodeUseCaseProvider, generateUiCodeUseCaseProvider, eventLoggerProvider);
  }

  /**
   * A direct construction path for callers that already hold all five dependencies, skipping the
   * providers.
   */
  public static PaymentCodeViewModel newInstance(AuthenticationUseCase authenticationUseCase,
      SavedStateHandle savedStateHandle,
      GeneratePaymentCodeUseCase generatePaymentCodeUseCase,
      GenerateUiCodeUseCase generateUiCodeUseCase, CodeEventLogger eventLogger) {
    return new PaymentCodeViewModel(authenticationUseCase, savedStateHandle, generatePaymentCodeUseCase, generateUiCodeUseCase, eventLogger);
  }
}
