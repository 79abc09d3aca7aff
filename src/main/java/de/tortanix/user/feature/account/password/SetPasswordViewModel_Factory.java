/*
 * Builds SetPasswordViewModel instances for Dagger from five providers, one of which yields a
 * SavedStateHandle. create wraps the providers. get asks each provider for a value, and
 * newInstance hands those values to the constructor in the same order. Because get queries every
 * provider on each call, each view model receives whatever handle the provider yields at that
 * moment. The use cases and logger are shared only if their providers return shared instances.
 */
package de.tortanix.user.feature.account.password;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.GetUserSettingsUseCase;
import de.tortanix.user.domain.usecase.SetPasswordUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class SetPasswordViewModel_Factory implements Factory<SetPasswordViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetUserSettingsUseCase> getSettingsProvider;

  private final Provider<SetPasswordUseCase> setPasswordProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  /**
   * Private; obtain instances through create.
   */
  private SetPasswordViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetUserSettingsUseCase> getSettingsProvider,
      Provider<SetPasswordUseCase> setPasswordProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.authenticationProvider = authenticationProvider;
    this.getSettingsProvider = getSettingsProvider;
    this.setPasswordProvider = setPasswordProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public SetPasswordViewModel get() {
    // Argument order matches newInstance: saved state, authentication, settings, set password,
    // logger. All five types differ, so a misordering fails to compile.
    return newInstance(savedStateProvider.get(), authenticationProvider.get(), getSettingsProvider.get(), setPasswordProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get runs.
   */
  public static SetPasswordViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetUserSettingsUseCase> getSettingsProvider,
      Provider<SetPasswordUseCase> setPasswordProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new SetPasswordViewModel_Factory(savedStateProvider, authenticationProvider, getSettingsProvider, setPasswordProvider, eventLoggerProvider);
  }

  /**
   * Calls the constructor directly with whatever values it is given and adds no null checks of its
   * own.
   */
  public static SetPasswordViewModel newInstance(SavedStateHandle savedState,
      AuthenticationUseCase authenticationUseCase, GetUserSettingsUseCase getSettingsUseCase,
      SetPasswordUseCase setPasswordUseCase, UserEventLogger eventLogger) {
    return new SetPasswordViewModel(savedState, authenticationUseCase, getSettingsUseCase, setPasswordUseCase, eventLogger);
  }
}
