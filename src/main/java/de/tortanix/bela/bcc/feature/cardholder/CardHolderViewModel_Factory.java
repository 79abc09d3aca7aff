/*
 * Builds CardHolderViewModel instances from two providers. create stores the providers without
 * resolving them, and each get() asks both for a value and passes them to newInstance, which calls
 * the constructor directly.
 */
package de.tortanix.bela.bcc.feature.cardholder;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.feature.UserEventLogger;

public final class CardHolderViewModel_Factory implements Factory<CardHolderViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  private CardHolderViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CardHolderViewModel get() {
    // Each call resolves both providers again, so whether the handle or logger is shared between
    // view models depends on how those providers are scoped.
    return newInstance(savedStateProvider.get(), eventLoggerProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private.
   */
  public static CardHolderViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<UserEventLogger> eventLoggerProvider) {
    return new CardHolderViewModel_Factory(savedStateProvider, eventLoggerProvider);
  }

  public static CardHolderViewModel newInstance(SavedStateHandle savedStateHandle,
      UserEventLogger eventLogger) {
    return new CardHolderViewModel(savedStateHandle, eventLogger);
  }
}
