/*
 * Builds UpdatePasswordViewModel instances for Dagger from four providers covering authentication,
 * user settings, the password update use case and event logging. create stores the providers. get
 * resolves each one afresh on every call, then hands the values to newInstance, which calls the
 * constructor. Unlike the set-password factory, no SavedStateHandle is involved.
 */
package de.tortanix.user.feature.account.password;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.GetUserSettingsUseCase;
import de.tortanix.user.domain.usecase.UpdatePasswordUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class UpdatePasswordViewModel_Factory implements Factory<UpdatePasswordViewModel> {
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetUserSettingsUseCase> getSettingsProvider;

  private final Provider<UpdatePasswordUseCase> updatePasswordProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  /**
   * Private; instances come only from create.
   */
  private UpdatePasswordViewModel_Factory(Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetUserSettingsUseCase> getSettingsProvider,
      Provider<UpdatePasswordUseCase> updatePasswordProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.getSettingsProvider = getSettingsProvider;
    this.updatePasswordProvider = updatePasswordProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public UpdatePasswordViewModel get() {
    // Providers are read in the constructor's parameter order, once per call, so two get calls
    // yield two distinct view models.
    return newInstance(authenticationProvider.get(), getSettingsProvider.get(), updatePasswordProvider.get(), eventLoggerProvider.get());
  }

  public static UpdatePasswordViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetUserSettingsUseCase> getSettingsProvider,
      Provider<UpdatePasswordUseCase> updatePasswordProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new UpdatePasswordViewModel_Factory(authenticationProvider, getSettingsProvider, updatePasswordProvider, eventLoggerProvider);
  }

  /**
   * Calls the constructor directly with the given values and adds no null checks here.
   */
  public static UpdatePasswordViewModel newInstance(AuthenticationUseCase authenticationUseCase,
      GetUserSettingsUseCase getSettingsUseCase, UpdatePasswordUseCase updatePasswordUseCase,
      UserEventLogger eventLogger) {
    return new UpdatePasswordViewModel(authenticationUseCase, getSettingsUseCase, updatePasswordUseCase, eventLogger);
  }
}
