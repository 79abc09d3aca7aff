/*
 * Builds AcceptTermsViewModel instances for Dagger. The factory keeps four providers, for
 * authentication, user settings, accepting terms and event logging, which are passed in through
 * create. On each get it reads every provider once, in constructor order, and forwards the values
 * to newInstance. That method calls the constructor, so it can also build a view model directly
 * from already-resolved dependencies.
 */
package de.tortanix.user.feature.account.terms;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AcceptTermsUseCase;
import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.GetUserSettingsUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class AcceptTermsViewModel_Factory implements Factory<AcceptTermsViewModel> {
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetUserSettingsUseCase> getSettingsProvider;

  private final Provider<AcceptTermsUseCase> acceptTermsProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  private AcceptTermsViewModel_Factory(Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetUserSettingsUseCase> getSettingsProvider,
      Provider<AcceptTermsUseCase> acceptTermsProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.getSettingsProvider = getSettingsProvider;
    this.acceptTermsProvider = acceptTermsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AcceptTermsViewModel get() {
    // No instance is cached here; each call constructs a new AcceptTermsViewModel from whatever
    // the providers return at that moment.
    return newInstance(authenticationProvider.get(), getSettingsProvider.get(), acceptTermsProvider.get(), eventLoggerProvider.get());
  }

  public static AcceptTermsViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetUserSettingsUseCase> getSettingsProvider,
      Provider<AcceptTermsUseCase> acceptTermsProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new AcceptTermsViewModel_Factory(authenticationProvider, getSettingsProvider, acceptTermsProvider, eventLoggerProvider);
  }

  /**
   * The argument order mirrors the AcceptTermsViewModel constructor; changing that constructor
   * requires changing this signature and the call in get together.
   */
  public static AcceptTermsViewModel newInstance(AuthenticationUseCase authenticationUc,
      GetUserSettingsUseCase getSettingsUC, AcceptTermsUseCase acceptTermsUC,
      UserEventLogger eventLogger) {
    return new AcceptTermsViewModel(authenticationUc, getSettingsUC, acceptTermsUC, eventLogger);
  }
}
