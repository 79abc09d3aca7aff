/*
 * Constructs AddCardViewModel from four providers: its SavedStateHandle, the use cases for looking
 * up a card by code and for adding a card, and a CardEventLogger. create only records the
 * providers. get resolves all four in the order the constructor expects and passes them to
 * newInstance. Each call produces a new view model.
 */
package de.tortanix.bela.bcc.feature.card;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.feature.usecase.AddCardUseCase;
import de.tortanix.bela.bcc.feature.usecase.GetCardByCodeUseCase;

public final class AddCardViewModel_Factory implements Factory<AddCardViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GetCardByCodeUseCase> getCardProvider;

  private final Provider<AddCardUseCase> addCardProvider;

  private final Provider<CardEventLogger> eventLoggerProvider;

  private AddCardViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetCardByCodeUseCase> getCardProvider, Provider<AddCardUseCase> addCardProvider,
      Provider<CardEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.getCardProvider = getCardProvider;
    this.addCardProvider = addCardProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AddCardViewModel get() {
    // All four providers are called on every get. The arguments follow constructor order: saved
    // state, card lookup, add card, then logger.
    return newInstance(savedStateProvider.get(), getCardProvider.get(), addCardProvider.get(), eventLoggerProvider.get());
  }

  public static AddCardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<GetCardByCodeUseCase> getCardProvider, Provider<AddCardUseCase> addCardProvider,
      Provider<CardEventLogger> eventLoggerProvider) {
    return new AddCardViewModel_Factory(savedStateProvider, getCardProvider, addCardProvider, eventLoggerProvider);
  }

  /**
   * Direct constructor path that takes ready dependencies; get delegates here after resolving its
   * providers.
   */
  public static AddCardViewModel newInstance(SavedStateHandle savedState,
      GetCardByCodeUseCase getCardByCodeUseCase, AddCardUseCase addCardUseCase,
      CardEventLogger eventLogger) {
    return new AddCardViewModel(savedState, getCardByCodeUseCase, addCardUseCase, eventLogger);
  }
}
