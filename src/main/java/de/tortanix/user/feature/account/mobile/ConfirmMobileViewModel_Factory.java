/*
 * Builds ConfirmMobileViewModel instances from three providers, one per constructor argument.
 * create only stores the providers; get asks the authentication, confirm-mobile and event-logger
 * providers for values in that order and passes them to newInstance, which calls the constructor
 * directly and can also be used without any providers.
 */
package de.tortanix.user.feature.account.mobile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.ConfirmMobileUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class ConfirmMobileViewModel_Factory implements Factory<ConfirmMobileViewModel> {
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<ConfirmMobileUseCase> confirmMobileProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  /**
   * Private, so instances come only from create.
   */
  private ConfirmMobileViewModel_Factory(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<ConfirmMobileUseCase> confirmMobileProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.confirmMobileProvider = confirmMobileProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ConfirmMobileViewModel get() {
    // Providers are read on every call, so each get returns a new view model; whether its
    // dependencies are shared depends on how they are bound.
    return newInstance(authenticationProvider.get(), confirmMobileProvider.get(), eventLoggerProvider.get());
  }

  public static ConfirmMobileViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<ConfirmMobileUseCase> confirmMobileProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new ConfirmMobileViewModel_Factory(authenticationProvider, confirmMobileProvider, eventLoggerProvider);
  }

  public static ConfirmMobileViewModel newInstance(
      AuthenticationUseCase authenticationUseCase, ConfirmMobileUseCase confirmMobileUseCase,
      UserEventLogger eventLogger) {
    return new ConfirmMobileViewModel(authenticationUseCase, confirmMobileUseCase, eventLogger);
  }
}
