/*
 * Builds a GetCardUseCase from a CardRepository provider. create stores the provider. Each get
 * reads one repository and passes it to newInstance, which constructs a new use case on every
 * call.
 */
package de.tortanix.bela.bcc.feature.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.domain.repository.CardRepository;

public final class GetCardUseCase_Factory implements Factory<GetCardUseCase> {
  private final Provider<CardRepository> repositoryProvider;

  private GetCardUseCase_Factory(Provider<CardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCardUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCardUseCase_Factory create(Provider<CardRepository> repositoryProvider) {
    return new GetCardUseCase_Factory(repositoryProvider);
  }

  public static GetCardUseCase newInstance(CardRepository repository) {
    return new GetCardUseCase(repository);
  }
}
