/*
 * Supplies MainViewModel instances to Dagger. create stores four providers: the account use case,
 * the card use case, the deep-link repository and the event logger. Each get call asks every
 * provider for one value and hands the four values to newInstance, which passes them to the
 * MainViewModel constructor in that same order.
 */
package de.tortanix.bela.main.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.feature.usecase.GetCardUseCase;
import de.tortanix.bela.navigation.deeplink.DeepLinkRepository;
import de.tortanix.user.domain.usecase.GetAccountUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetAccountUseCase> getAccountProvider;

  private final Provider<GetCardUseCase> getCardProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<MainEventLogger> eventLoggerProvider;

  // The constructor is private, so instances come only from create. No provider is checked for
  // null here, so a null provider only fails when get first calls it.
  private MainViewModel_Factory(Provider<GetAccountUseCase> getAccountProvider,
      Provider<GetCardUseCase> getCardProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<MainEventLogger> eventLoggerProvider) {
    this.getAccountProvider = getAccountProvider;
    this.getCardProvider = getCardProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are resolved left to right, so any work they do while resolving happens in
    // this order on every call.
    return newInstance(getAccountProvider.get(), getCardProvider.get(), deepLinkRepositoryProvider.get(), eventLoggerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<GetAccountUseCase> getAccountProvider,
      Provider<GetCardUseCase> getCardProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<MainEventLogger> eventLoggerProvider) {
    return new MainViewModel_Factory(getAccountProvider, getCardProvider, deepLinkRepositoryProvider, eventLoggerProvider);
  }

  // Lets callers that already hold all four dependencies build the view model without any
  // providers.
  public static MainViewModel newInstance(GetAccountUseCase getAccount, GetCardUseCase getCard,
      DeepLinkRepository deepLinkRepository, MainEventLogger eventLogger) {
    return new MainViewModel(getAccount, getCard, deepLinkRepository, eventLogger);
  }
}
