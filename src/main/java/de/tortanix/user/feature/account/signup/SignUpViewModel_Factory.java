/*
 * Builds SignUpViewModel instances for Dagger from four providers: authentication, user settings,
 * sign-up and the event logger. create wraps the providers in a factory. Each get call reads every
 * provider once and hands the results to newInstance, which calls the constructor directly. Any
 * code that already holds the four dependencies can call newInstance without providers.
 */
package de.tortanix.user.feature.account.signup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.GetUserSettingsUseCase;
import de.tortanix.user.domain.usecase.SignUpUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetUserSettingsUseCase> getSettingsProvider;

  private final Provider<SignUpUseCase> signUpProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  private SignUpViewModel_Factory(Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetUserSettingsUseCase> getSettingsProvider, Provider<SignUpUseCase> signUpProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.getSettingsProvider = getSettingsProvider;
    this.signUpProvider = signUpProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Arguments are fetched in the constructor's order, so swapping two providers of different
    // types would fail to compile rather than silently misroute. A new view model is built on
    // every call.
    return newInstance(authenticationProvider.get(), getSettingsProvider.get(), signUpProvider.get(), eventLoggerProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetUserSettingsUseCase> getSettingsProvider, Provider<SignUpUseCase> signUpProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new SignUpViewModel_Factory(authenticationProvider, getSettingsProvider, signUpProvider, eventLoggerProvider);
  }

  /**
   * Parameter order must match the SignUpViewModel constructor exactly, because this method
   * forwards its arguments unchanged.
   */
  public static SignUpViewModel newInstance(AuthenticationUseCase authenticationUc,
      GetUserSettingsUseCase getSettingsUC, SignUpUseCase signUpUC, UserEventLogger eventLogger) {
    return new SignUpViewModel(authenticationUc, getSettingsUC, signUpUC, eventLogger);
  }
}
