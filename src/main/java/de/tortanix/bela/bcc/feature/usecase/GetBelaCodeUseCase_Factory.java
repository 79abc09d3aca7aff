/*
 * Builds a GetBelaCodeUseCase from a CardRepository provider. create only stores the provider.
 * Each get reads one repository and passes it to newInstance, which calls the use case's
 * constructor, so every call produces a new use case.
 */
package de.tortanix.bela.bcc.feature.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.domain.repository.CardRepository;

public final class GetBelaCodeUseCase_Factory implements Factory<GetBelaCodeUseCase> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private GetBelaCodeUseCase_Factory(Provider<CardRepository> cardRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public GetBelaCodeUseCase get() {
    return newInstance(cardRepositoryProvider.get());
  }

  public static GetBelaCodeUseCase_Factory create(
      Provider<CardRepository> cardRepositoryProvider) {
    return new GetBelaCodeUseCase_Factory(cardRepositoryProvider);
  }

  public static GetBelaCodeUseCase newInstance(CardRepository cardRepository) {
    return new GetBelaCodeUseCase(cardRepository);
  }
}
