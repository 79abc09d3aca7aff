/*
 * Builds LoginViewModel instances from three providers, one per constructor argument. create only
 * stores the providers; the work happens in get, which asks each provider for a value and hands
 * the three to newInstance, which calls the constructor directly.
 */
package de.tortanix.user.feature.account.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.LoginUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<LoginUseCase> loginProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  /**
   * Private, so instances come only from create.
   */
  private LoginViewModel_Factory(Provider<AuthenticationUseCase> authenticationProvider,
      Provider<LoginUseCase> loginProvider, Provider<UserEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.loginProvider = loginProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are read on every call, in argument order, so each get yields a new view model;
    // whether its dependencies are shared depends on how they are bound.
    return newInstance(authenticationProvider.get(), loginProvider.get(), eventLoggerProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<LoginUseCase> loginProvider, Provider<UserEventLogger> eventLoggerProvider) {
    return new LoginViewModel_Factory(authenticationProvider, loginProvider, eventLoggerProvider);
  }

  public static LoginViewModel newInstance(AuthenticationUseCase authenticationUseCase,
      LoginUseCase loginUseCase, UserEventLogger eventLogger) {
    return new LoginViewModel(authenticationUseCase, loginUseCase, eventLogger);
  }
}
