/*
 * Builds CodeViewModel for Dagger from three providers: the saved-state handle,
 * GenerateUiCodeUseCase and CodeEventLogger. create only stores the providers. The lookup happens
 * on each get call, which resolves all three and hands them to newInstance in constructor order.
 */
package de.tortanix.wallet.feature.checkout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.feature.checkout.usecase.GenerateUiCodeUseCase;

public final class CodeViewModel_Factory implements Factory<CodeViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GenerateUiCodeUseCase> generateUiCodeUseCaseProvider;

  private final Provider<CodeEventLogger> eventLoggerProvider;

  private CodeViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<GenerateUiCodeUseCase> generateUiCodeUseCaseProvider,
      Provider<CodeEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.generateUiCodeUseCaseProvider = generateUiCodeUseCaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CodeViewModel get() {
    // The providers are queried left to right, saved state first, so any side effects of
    // resolution happen in that order. Each call yields a new view model.
    return newInstance(savedStateProvider.get(), generateUiCodeUseCaseProvider.get(), eventLoggerProvider.get());
  }

  public static CodeViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<GenerateUiCodeUseCase> generateUiCodeUseCaseProvider,
      Provider<CodeEventLogger> eventLoggerProvider) {
    return new CodeViewModel_Factory(savedStateProvider, generateUiCodeUseCaseProvider, eventLoggerProvider);
  }

  /**
   * A static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static CodeViewModel newInstance(SavedStateHandle savedStateHandle,
      GenerateUiCodeUseCase generateUiCodeUseCase, CodeEventLogger eventLogger) {
    return new CodeViewModel(savedStateHandle, generateUiCodeUseCase, eventLogger);
  }
}
