/*
 * Builds UpdateAddressViewModel instances for the dependency-injection graph from four providers
 * held in fields. create wraps the providers in a factory. Each get() pulls one value from every
 * provider, in the order authentication, account lookup, user update, event logger, and hands them
 * to newInstance, which calls the view model constructor directly.
 */
package de.tortanix.user.feature.account.update;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.GetAccountUseCase;
import de.tortanix.user.domain.usecase.UpdateUserUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class UpdateAddressViewModel_Factory implements Factory<UpdateAddressViewModel> {
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetAccountUseCase> getAccountProvider;

  private final Provider<UpdateUserUseCase> updateAddressProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  /**
   * Private, so create is the only way to obtain a factory; the provider references are stored as
   * given.
   */
  private UpdateAddressViewModel_Factory(Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetAccountUseCase> getAccountProvider,
      Provider<UpdateUserUseCase> updateAddressProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.getAccountProvider = getAccountProvider;
    this.updateAddressProvider = updateAddressProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Each call constructs a new view model; whether the four dependencies are new objects depends
   * on the providers passed to create.
   */
  @Override
  public UpdateAddressViewModel get() {
    return newInstance(authenticationProvider.get(), getAccountProvider.get(), updateAddressProvider.get(), eventLoggerProvider.get());
  }

  public static UpdateAddressViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetAccountUseCase> getAccountProvider,
      Provider<UpdateUserUseCase> updateAddressProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new UpdateAddressViewModel_Factory(authenticationProvider, getAccountProvider, updateAddressProvider, eventLoggerProvider);
  }

  public static UpdateAddressViewModel newInstance(AuthenticationUseCase auc,
      GetAccountUseCase gauc, UpdateUserUseCase updateAddressUseCase, UserEventLogger eventLogger) {
    return new UpdateAddressViewModel(auc, gauc, updateAddressUseCase, eventLogger);
  }
}
