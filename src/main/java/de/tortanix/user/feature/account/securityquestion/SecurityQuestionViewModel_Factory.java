/*
 * Builds SecurityQuestionViewModel instances for Dagger by holding one provider per constructor
 * argument. Each get call draws a value from both providers and passes them to newInstance, which
 * calls the constructor. Callers obtain the factory through create, because the constructor is
 * private.
 */
package de.tortanix.user.feature.account.securityquestion;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.feature.UserEventLogger;

public final class SecurityQuestionViewModel_Factory implements Factory<SecurityQuestionViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  private SecurityQuestionViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public SecurityQuestionViewModel get() {
    // Providers are read in constructor-argument order, saved state first and then the logger, and
    // each call builds a new view model.
    return newInstance(savedStateProvider.get(), eventLoggerProvider.get());
  }

  public static SecurityQuestionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<UserEventLogger> eventLoggerProvider) {
    return new SecurityQuestionViewModel_Factory(savedStateProvider, eventLoggerProvider);
  }

  public static SecurityQuestionViewModel newInstance(SavedStateHandle savedState,
      UserEventLogger eventLogger) {
    return new SecurityQuestionViewModel(savedState, eventLogger);
  }
}
