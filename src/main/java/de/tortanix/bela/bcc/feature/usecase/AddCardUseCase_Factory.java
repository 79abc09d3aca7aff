/*
 * Builds an AddCardUseCase from a CardRepository provider. create stores the provider. Each get
 * reads one repository from the provider and passes it to newInstance, which constructs a new use
 * case, so this factory holds no use case between calls.
 */
package de.tortanix.bela.bcc.feature.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.domain.repository.CardRepository;

public final class AddCardUseCase_Factory implements Factory<AddCardUseCase> {
  private final Provider<CardRepository> repositoryProvider;

  private AddCardUseCase_Factory(Provider<CardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddCardUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddCardUseCase_Factory create(Provider<CardRepository> repositoryProvider) {
    return new AddCardUseCase_Factory(repositoryProvider);
  }

  public static AddCardUseCase newInstance(CardRepository repository) {
    return new AddCardUseCase(repository);
  }
}
