/*
 * Builds a VerifyMobileViewModel from three providers: a SavedStateHandle, an AddMobileUseCase and
 * a MobileEventLogger. create stores the providers without reading them. Each get reads one value
 * from each provider and passes the values, in constructor order, to newInstance, which calls the
 * view model's constructor. The use case type here is AddMobileUseCase, the same type the
 * add-mobile factory takes.
 */
package de.tortanix.bela.bcc.feature.mobile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.feature.usecase.AddMobileUseCase;

public final class VerifyMobileViewModel_Factory implements Factory<VerifyMobileViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AddMobileUseCase> verifyMobileCodeProvider;

  private final Provider<MobileEventLogger> eventLoggerProvider;

  private VerifyMobileViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AddMobileUseCase> verifyMobileCodeProvider,
      Provider<MobileEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.verifyMobileCodeProvider = verifyMobileCodeProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public VerifyMobileViewModel get() {
    // The providers are read only here, so every request yields a separate view model built from
    // whatever the providers return at that moment.
    return newInstance(savedStateProvider.get(), verifyMobileCodeProvider.get(), eventLoggerProvider.get());
  }

  public static VerifyMobileViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<AddMobileUseCase> verifyMobileCodeProvider,
      Provider<MobileEventLogger> eventLoggerProvider) {
    return new VerifyMobileViewModel_Factory(savedStateProvider, verifyMobileCodeProvider, eventLoggerProvider);
  }

  /**
   * Lets a caller that already holds the saved state, the use case and the logger build the view
   * model without going through providers.
   */
  public static VerifyMobileViewModel newInstance(SavedStateHandle savedStateHandle,
      AddMobileUseCase verifyMobileCodeUseCase, MobileEventLogger eventLogger) {
    return new VerifyMobileViewModel(savedStateHandle, verifyMobileCodeUseCase, eventLogger);
  }
}
