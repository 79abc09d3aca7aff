/*
 * Supplies AccountDetailsViewModel instances through Dagger. create keeps three providers, and get
 * resolves them in constructor order (authentication use case, get-account use case, event logger)
 * before calling newInstance, which invokes the constructor.
 */
package de.tortanix.user.feature.account.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.GetAccountUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetAccountUseCase> getAccountProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  private AccountDetailsViewModel_Factory(Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetAccountUseCase> getAccountProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.getAccountProvider = getAccountProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AccountDetailsViewModel get() {
    // Each call resolves all three providers afresh and builds a new ViewModel. A throwing
    // provider stops construction.
    return newInstance(authenticationProvider.get(), getAccountProvider.get(), eventLoggerProvider.get());
  }

  /**
   * The constructor is private, so the factory is only obtainable here. Providers are stored, not
   * resolved.
   */
  public static AccountDetailsViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetAccountUseCase> getAccountProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new AccountDetailsViewModel_Factory(authenticationProvider, getAccountProvider, eventLoggerProvider);
  }

  /**
   * Takes already-resolved dependencies without using providers. The order must match the
   * constructor's parameters.
   */
  public static AccountDetailsViewModel newInstance(AuthenticationUseCase authenticationUseCase,
      GetAccountUseCase getAccountUseCase, UserEventLogger eventLogger) {
    return new AccountDetailsViewModel(authenticationUseCase, getAccountUseCase, eventLogger);
  }
}
