/*
 * Builds ReturnCodeViewModel for Dagger from three providers: the saved-state handle,
 * GenerateUiCodeUseCase and CodeEventLogger. create stores the providers unresolved. Each get call
 * resolves all three and hands them to newInstance in constructor order. The inputs match those of
 * CodeViewModel, but the result is a different view model type.
 */
package de.tortanix.wallet.feature.checkout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.feature.checkout.usecase.GenerateUiCodeUseCase;

public final class ReturnCodeViewModel_Factory implements Factory<ReturnCodeViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GenerateUiCodeUseCase> generateUiCodeUseCaseProvider;

  private final Provider<CodeEventLogger> eventLoggerProvider;

  private ReturnCodeViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<GenerateUiCodeUseCase> generateUiCodeUseCaseProvider,
      Provider<CodeEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.generateUiCodeUseCaseProvider = generateUiCodeUseCaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ReturnCodeViewModel get() {
    // Providers are asked in order: saved state, UI code use case, then logger. A fresh view model
    // results from every call.
    return newInstance(savedStateProvider.get(), generateUiCodeUseCaseProvider.get(), eventLoggerProvider.get());
  }

  public static ReturnCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<GenerateUiCodeUseCase> generateUiCodeUseCaseProvider,
      Provider<CodeEventLogger> eventLoggerProvider) {
    return new ReturnCodeViewModel_Factory(savedStateProvider, generateUiCodeUseCaseProvider, eventLoggerProvider);
  }

  /**
   * A static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static ReturnCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      GenerateUiCodeUseCase generateUiCodeUseCase, CodeEventLogger eventLogger) {
    return new ReturnCodeViewModel(savedStateHandle, generateUiCodeUseCase, eventLogger);
  }
}
