/*
 * Builds ConfirmEmailViewModel objects for Dagger from three stored providers: saved state, the
 * confirm-email use case and the event logger. Each get() draws one value from every provider and
 * hands them to newInstance, which runs the constructor. create is the only public way to make a
 * factory.
 */
package de.tortanix.user.feature.account.email;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.ConfirmEmailUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class ConfirmEmailViewModel_Factory implements Factory<ConfirmEmailViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ConfirmEmailUseCase> confirmEmailProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  private ConfirmEmailViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ConfirmEmailUseCase> confirmEmailProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.confirmEmailProvider = confirmEmailProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ConfirmEmailViewModel get() {
    // The providers are queried anew on each call, so each view model gets whatever its provider
    // currently returns.
    return newInstance(savedStateProvider.get(), confirmEmailProvider.get(), eventLoggerProvider.get());
  }

  public static ConfirmEmailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<ConfirmEmailUseCase> confirmEmailProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new ConfirmEmailViewModel_Factory(savedStateProvider, confirmEmailProvider, eventLoggerProvider);
  }

  /**
   * The parameter order (saved state, use case, logger) must match the ConfirmEmailViewModel
   * constructor.
   */
  public static ConfirmEmailViewModel newInstance(SavedStateHandle savedState,
      ConfirmEmailUseCase confirmEmailUseCase, UserEventLogger eventLogger) {
    return new ConfirmEmailViewModel(savedState, confirmEmailUseCase, eventLogger);
  }
}
