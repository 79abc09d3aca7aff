/*
 * Builds LogoutViewModel instances from three providers, one per constructor argument. create only
 * stores the providers; get asks each provider for a value and passes the three, in constructor
 * order, to newInstance, which calls the constructor directly.
 */
package de.tortanix.user.feature.account.logout;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.LogoutUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  /**
   * Private, so instances come only from create.
   */
  private LogoutViewModel_Factory(Provider<AuthenticationUseCase> authenticationProvider,
      Provider<LogoutUseCase> logoutProvider, Provider<UserEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.logoutProvider = logoutProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Providers are read on every call, so each get returns a new view model; whether the use
    // cases and logger are shared depends on how they are bound.
    return newInstance(authenticationProvider.get(), logoutProvider.get(), eventLoggerProvider.get());
  }

  public static LogoutViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<LogoutUseCase> logoutProvider, Provider<UserEventLogger> eventLoggerProvider) {
    return new LogoutViewModel_Factory(authenticationProvider, logoutProvider, eventLoggerProvider);
  }

  public static LogoutViewModel newInstance(AuthenticationUseCase authenticationUseCase,
      LogoutUseCase logoutUseCase, UserEventLogger eventLogger) {
    return new LogoutViewModel(authenticationUseCase, logoutUseCase, eventLogger);
  }
}
