/*
 * Builds UpdatePersonViewModel instances for the dependency-injection graph from four providers
 * held in fields. create wraps the providers in a factory. Each get() reads one value from every
 * provider, in the order authentication, account lookup, user update, event logger, and passes
 * them to newInstance, which invokes the view model constructor directly.
 */
package de.tortanix.user.feature.account.update;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.GetAccountUseCase;
import de.tortanix.user.domain.usecase.UpdateUserUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class UpdatePersonViewModel_Factory implements Factory<UpdatePersonViewModel> {
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetAccountUseCase> getAccountProvider;

  private final Provider<UpdateUserUseCase> updateUserProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  /**
   * Private, so instances come only from create; each provider reference is kept exactly as passed
   * in.
   */
  private UpdatePersonViewModel_Factory(Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetAccountUseCase> getAccountProvider,
      Provider<UpdateUserUseCase> updateUserProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.getAccountProvider = getAccountProvider;
    this.updateUserProvider = updateUserProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Every call yields a new view model; whether its dependencies are fresh objects depends on the
   * providers given to create.
   */
  @Override
  public UpdatePersonViewModel get() {
    return newInstance(authenticationProvider.get(), getAccountProvider.get(), updateUserProvider.get(), eventLoggerProvider.get());
  }

  public static UpdatePersonViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetAccountUseCase> getAccountProvider,
      Provider<UpdateUserUseCase> updateUserProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new UpdatePersonViewModel_Factory(authenticationProvider, getAccountProvider, updateUserProvider, eventLoggerProvider);
  }

  public static UpdatePersonViewModel newInstance(AuthenticationUseCase auc,
      GetAccountUseCase gauc, UpdateUserUseCase updateUserUseCase, UserEventLogger eventLogger) {
    return new UpdatePersonViewModel(auc, gauc, updateUserUseCase, eventLogger);
  }
}
