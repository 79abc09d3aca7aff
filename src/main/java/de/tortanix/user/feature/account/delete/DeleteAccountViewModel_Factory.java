/*
 * Supplies DeleteAccountViewModel instances through Dagger. create stores three providers. Each
 * get resolves them in constructor order (authentication use case, delete-account use case, event
 * logger) and passes the results to newInstance, which calls the constructor.
 */
package de.tortanix.user.feature.account.delete;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.DeleteAccountUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  private DeleteAccountViewModel_Factory(Provider<AuthenticationUseCase> authenticationProvider,
      Provider<DeleteAccountUseCase> deleteAccountProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.deleteAccountProvider = deleteAccountProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Every call resolves all three providers again and returns a new ViewModel. An exception from
    // any provider prevents construction.
    return newInstance(authenticationProvider.get(), deleteAccountProvider.get(), eventLoggerProvider.get());
  }

  /**
   * The private constructor makes this the sole way to build the factory. Nothing is resolved
   * here, only stored.
   */
  public static DeleteAccountViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<DeleteAccountUseCase> deleteAccountProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new DeleteAccountViewModel_Factory(authenticationProvider, deleteAccountProvider, eventLoggerProvider);
  }

  /**
   * Takes already-resolved dependencies, bypassing providers. The argument order must match the
   * constructor's.
   */
  public static DeleteAccountViewModel newInstance(
      AuthenticationUseCase authenticationUseCase, DeleteAccountUseCase deleteAccountUseCase,
      UserEventLogger eventLogger) {
    return new DeleteAccountViewModel(authenticationUseCase, deleteAccountUseCase, eventLogger);
  }
}
