/*
 * Builds a GetCardByCodeUseCase from a CardRepository provider. create only stores the provider.
 * Each get reads one repository and passes it to newInstance, which constructs a new use case, so
 * this factory keeps no use case between calls.
 */
package de.tortanix.bela.bcc.feature.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.domain.repository.CardRepository;

public final class GetCardByCodeUseCase_Factory implements Factory<GetCardByCodeUseCase> {
  private final Provider<CardRepository> repositoryProvider;

  private GetCardByCodeUseCase_Factory(Provider<CardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCardByCodeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCardByCodeUseCase_Factory create(Provider<CardRepository> repositoryProvider) {
    return new GetCardByCodeUseCase_Factory(repositoryProvider);
  }

  public static GetCardByCodeUseCase newInstance(CardRepository repository) {
    return new GetCardByCodeUseCase(repository);
  }
}
