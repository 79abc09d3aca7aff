/*
 * Builds a DeleteCardUseCase from a CardRepository provider. create stores the provider without
 * reading it. Each get reads one repository and passes it to newInstance, so every call produces a
 * new use case.
 */
package de.tortanix.bela.bcc.feature.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.domain.repository.CardRepository;

public final class DeleteCardUseCase_Factory implements Factory<DeleteCardUseCase> {
  private final Provider<CardRepository> repositoryProvider;

  private DeleteCardUseCase_Factory(Provider<CardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCardUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteCardUseCase_Factory create(Provider<CardRepository> repositoryProvider) {
    return new DeleteCardUseCase_Factory(repositoryProvider);
  }

  public static DeleteCardUseCase newInstance(CardRepository repository) {
    return new DeleteCardUseCase(repository);
  }
}
