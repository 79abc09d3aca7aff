/*
 * Builds GetOffersUseCase instances for Dagger. create stores a provider of OffersRepository, and
 * each get call asks that provider for a repository and hands it to newInstance, which calls the
 * constructor directly.
 */
package de.tortanix.offer.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.offer.domain.repository.OffersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOffersUseCase_Factory implements Factory<GetOffersUseCase> {
  private final Provider<OffersRepository> offersRepositoryProvider;

  private GetOffersUseCase_Factory(Provider<OffersRepository> offersRepositoryProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
  }

  @Override
  public GetOffersUseCase get() {
    // A new use case is built on every call; whether the repository is shared depends on the
    // provider given to create.
    return newInstance(offersRepositoryProvider.get());
  }

  public static GetOffersUseCase_Factory create(Provider<OffersRepository> offersRepositoryProvider) {
    return new GetOffersUseCase_Factory(offersRepositoryProvider);
  }

  public static GetOffersUseCase newInstance(OffersRepository offersRepository) {
    return new GetOffersUseCase(offersRepository);
  }
}
