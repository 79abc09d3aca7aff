/*
 * Builds an AddMobileUseCase from a MobileRepository provider. create stores the provider. Each
 * get reads a repository and passes it to newInstance, which constructs a new use case. This is
 * the use case type that both mobile view model factories receive.
 */
package de.tortanix.bela.bcc.feature.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.domain.repository.MobileRepository;

public final class AddMobileUseCase_Factory implements Factory<AddMobileUseCase> {
  private final Provider<MobileRepository> repositoryProvider;

  private AddMobileUseCase_Factory(Provider<MobileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddMobileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddMobileUseCase_Factory create(Provider<MobileRepository> repositoryProvider) {
    return new AddMobileUseCase_Factory(repositoryProvider);
  }

  public static AddMobileUseCase newInstance(MobileRepository repository) {
    return new AddMobileUseCase(repository);
  }
}
