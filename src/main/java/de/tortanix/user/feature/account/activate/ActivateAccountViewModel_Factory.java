/*
 * Supplies ActivateAccountViewModel instances through Dagger. create stores four providers. Each
 * get asks them for values in constructor order (saved state, authentication use case, activation
 * use case, event logger) and hands the values to newInstance, which calls the constructor
 * directly.
 */
package de.tortanix.user.feature.account.activate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.ActivateAccountUseCase;
import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class ActivateAccountViewModel_Factory implements Factory<ActivateAccountViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<ActivateAccountUseCase> activateAccountProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  private ActivateAccountViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<ActivateAccountUseCase> activateAccountProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.authenticationProvider = authenticationProvider;
    this.activateAccountProvider = activateAccountProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ActivateAccountViewModel get() {
    // All four providers are resolved on every call, so each get yields a new ViewModel. If a
    // provider throws, construction stops before the constructor runs.
    return newInstance(savedStateProvider.get(), authenticationProvider.get(), activateAccountProvider.get(), eventLoggerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory. It only stores the
   * providers and resolves nothing yet.
   */
  public static ActivateAccountViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<ActivateAccountUseCase> activateAccountProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new ActivateAccountViewModel_Factory(savedStateProvider, authenticationProvider, activateAccountProvider, eventLoggerProvider);
  }

  /**
   * Skips providers entirely. Callers must pass already-resolved dependencies in exactly this
   * order, which matches the constructor.
   */
  public static ActivateAccountViewModel newInstance(SavedStateHandle savedState,
      AuthenticationUseCase authenticationUseCase, ActivateAccountUseCase activateAccountUseCase,
      UserEventLogger eventLogger) {
    return new ActivateAccountViewModel(savedState, authenticationUseCase, activateAccountUseCase, eventLogger);
  }
}
