/*
 * Builds ResetPasswordViewModel instances for Dagger. create stores three providers. Each get call
 * pulls a value from every provider and passes them to newInstance, which calls the constructor
 * directly. The factory caches nothing, so whether the use cases and logger are shared depends
 * only on what the providers return.
 */
package de.tortanix.user.feature.account.password;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.ResetPasswordUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  /**
   * Private; instances come only from create.
   */
  private ResetPasswordViewModel_Factory(Provider<AuthenticationUseCase> authenticationProvider,
      Provider<ResetPasswordUseCase> resetPasswordProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.resetPasswordProvider = resetPasswordProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Providers are queried on every call in authentication, reset, logger order, so each call
    // constructs a new view model.
    return newInstance(authenticationProvider.get(), resetPasswordProvider.get(), eventLoggerProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<ResetPasswordUseCase> resetPasswordProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new ResetPasswordViewModel_Factory(authenticationProvider, resetPasswordProvider, eventLoggerProvider);
  }

  public static ResetPasswordViewModel newInstance(AuthenticationUseCase authenticationUseCase,
      ResetPasswordUseCase resetPasswordUseCase, UserEventLogger eventLogger) {
    return new ResetPasswordViewModel(authenticationUseCase, resetPasswordUseCase, eventLogger);
  }
}
