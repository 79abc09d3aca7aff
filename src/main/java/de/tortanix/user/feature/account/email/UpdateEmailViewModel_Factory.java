/*
 * Builds UpdateEmailViewModel objects for Dagger from four stored providers: authentication,
 * account lookup, email update and the event logger. Unlike the other view model factories here,
 * it takes no saved-state handle. Each get() pulls a fresh value from every provider and passes
 * them to newInstance, which calls the constructor. The constructor is private, so factories come
 * only from create.
 */
package de.tortanix.user.feature.account.email;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.GetAccountUseCase;
import de.tortanix.user.domain.usecase.UpdateEmailUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class UpdateEmailViewModel_Factory implements Factory<UpdateEmailViewModel> {
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetAccountUseCase> getAccountProvider;

  private final Provider<UpdateEmailUseCase> updateEmailProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  private UpdateEmailViewModel_Factory(Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetAccountUseCase> getAccountProvider,
      Provider<UpdateEmailUseCase> updateEmailProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.getAccountProvider = getAccountProvider;
    this.updateEmailProvider = updateEmailProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public UpdateEmailViewModel get() {
    // The providers are read in the order of the constructor parameters. Each call returns a new
    // view model built from whatever the providers yield at that moment.
    return newInstance(authenticationProvider.get(), getAccountProvider.get(), updateEmailProvider.get(), eventLoggerProvider.get());
  }

  /**
   * This stores the four providers and resolves none of them. Dependency lookup is deferred until
   * get() is called.
   */
  public static UpdateEmailViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetAccountUseCase> getAccountProvider,
      Provider<UpdateEmailUseCase> updateEmailProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new UpdateEmailViewModel_Factory(authenticationProvider, getAccountProvider, updateEmailProvider, eventLoggerProvider);
  }

  /**
   * The argument order must stay authentication, account lookup, email update, logger, to line up
   * with the UpdateEmailViewModel constructor.
   */
  public static UpdateEmailViewModel newInstance(AuthenticationUseCase authenticationUseCase,
      GetAccountUseCase getAccountUseCase, UpdateEmailUseCase updateEmailUseCase,
      UserEventLogger eventLogger) {
    return new UpdateEmailViewModel(authenticationUseCase, getAccountUseCase, updateEmailUseCase, eventLogger);
  }
}
