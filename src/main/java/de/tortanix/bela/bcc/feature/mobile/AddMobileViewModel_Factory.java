/*
 * Builds an AddMobileViewModel for the Dagger graph from three providers: a SavedStateHandle, an
 * AddMobileUseCase and a MobileEventLogger. The static create method only stores the providers.
 * Each call to get then reads a value from every provider and passes the values, in that order, to
 * newInstance, which calls the view model's constructor. Because the providers are read in get and
 * not in create, no dependency is obtained until a view model is requested.
 */
package de.tortanix.bela.bcc.feature.mobile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.feature.usecase.AddMobileUseCase;

public final class AddMobileViewModel_Factory implements Factory<AddMobileViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AddMobileUseCase> requestMobileCodeProvider;

  private final Provider<MobileEventLogger> eventLoggerProvider;

  private AddMobileViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AddMobileUseCase> requestMobileCodeProvider,
      Provider<MobileEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.requestMobileCodeProvider = requestMobileCodeProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AddMobileViewModel get() {
    // Arguments follow the constructor's order: saved state, use case, logger. Each get builds a
    // new view model, and this factory keeps no reference to it.
    return newInstance(savedStateProvider.get(), requestMobileCodeProvider.get(), eventLoggerProvider.get());
  }

  public static AddMobileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<AddMobileUseCase> requestMobileCodeProvider,
      Provider<MobileEventLogger> eventLoggerProvider) {
    return new AddMobileViewModel_Factory(savedStateProvider, requestMobileCodeProvider, eventLoggerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly, without
   * any providers.
   */
  public static AddMobileViewModel newInstance(SavedStateHandle savedStateHandle,
      AddMobileUseCase requestMobileCodeUseCase, MobileEventLogger eventLogger) {
    return new AddMobileViewModel(savedStateHandle, requestMobileCodeUseCase, eventLogger);
  }
}
