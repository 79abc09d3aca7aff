/*
 * Builds UpdateMobileViewModel instances from four providers, one per constructor argument:
 * authentication, account lookup, mobile update and event logging. create only stores the
 * providers; get asks each for a value in that order and passes them to newInstance, which calls
 * the constructor directly and needs no providers, so it can also build the view model from plain
 * instances.
 */
package de.tortanix.user.feature.account.mobile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.GetAccountUseCase;
import de.tortanix.user.domain.usecase.UpdateMobileUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class UpdateMobileViewModel_Factory implements Factory<UpdateMobileViewModel> {
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetAccountUseCase> getAccountProvider;

  private final Provider<UpdateMobileUseCase> updateMobileProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  /**
   * Private, so instances come only from create.
   */
  private UpdateMobileViewModel_Factory(Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetAccountUseCase> getAccountProvider,
      Provider<UpdateMobileUseCase> updateMobileProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.getAccountProvider = getAccountProvider;
    this.updateMobileProvider = updateMobileProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public UpdateMobileViewModel get() {
    // Providers are read on every call, so each get returns a new view model; whether its four
    // dependencies are shared depends on how they are bound.
    return newInstance(authenticationProvider.get(), getAccountProvider.get(), updateMobileProvider.get(), eventLoggerProvider.get());
  }

  public static UpdateMobileViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetAccountUseCase> getAccountProvider,
      Provider<UpdateMobileUseCase> updateMobileProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new UpdateMobileViewModel_Factory(authenticationProvider, getAccountProvider, updateMobileProvider, eventLoggerProvider);
  }

  public static UpdateMobileViewModel newInstance(AuthenticationUseCase authenticationUseCase,
      GetAccountUseCase getAccountUseCase, UpdateMobileUseCase updateMobileUseCase,
      UserEventLogger eventLogger) {
    return new UpdateMobileViewModel(authenticationUseCase, getAccountUseCase, updateMobileUseCase, eventLogger);
  }
}
