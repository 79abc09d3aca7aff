/*
 * Exposes a CardRepositoryImpl as the CardRepository interface. get obtains the implementation
 * from its provider and routes it through CardModule's provideCardRepository method. The result is
 * returned only after Dagger's null check.
 */
package de.tortanix.bela.bcc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.data.repository.CardRepositoryImpl;
import de.tortanix.bela.bcc.domain.repository.CardRepository;

public final class CardModule_ProvideCardRepositoryFactory implements Factory<CardRepository> {
  private final Provider<CardRepositoryImpl> repositoryProvider;

  private CardModule_ProvideCardRepositoryFactory(
      Provider<CardRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardRepository get() {
    return provideCardRepository(repositoryProvider.get());
  }

  public static CardModule_ProvideCardRepositoryFactory create(
      Provider<CardRepositoryImpl> repositoryProvider) {
    return new CardModule_ProvideCardRepositoryFactory(repositoryProvider);
  }

  public static CardRepository provideCardRepository(CardRepositoryImpl repository) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers of
    // CardRepository get an exception here rather than a null from this binding.
    return Preconditions.checkNotNullFromProvides(CardModule.INSTANCE.provideCardRepository(repository));
  }
}
