/*
 * Supplies the OffersRepository interface by sending an OffersRepositoryImpl through OfferModule's
 * provider method. create() stores the implementation's provider. get() fetches an implementation
 * and passes it to provideOffersRepository, which lets OfferModule turn it into the interface
 * type.
 */
package de.tortanix.offer.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.offer.data.repository.OffersRepositoryImpl;
import de.tortanix.offer.domain.repository.OffersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfferModule_ProvideOffersRepositoryFactory implements Factory<OffersRepository> {
  private final Provider<OffersRepositoryImpl> repositoryProvider;

  private OfferModule_ProvideOffersRepositoryFactory(
      Provider<OffersRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OffersRepository get() {
    return provideOffersRepository(repositoryProvider.get());
  }

  public static OfferModule_ProvideOffersRepositoryFactory create(
      Provider<OffersRepositoryImpl> repositoryProvider) {
    return new OfferModule_ProvideOffersRepositoryFactory(repositoryProvider);
  }

  public static OffersRepository provideOffersRepository(OffersRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if OfferModule returns null, so
    // anything injected with OffersRepository never receives null from this path.
    return Preconditions.checkNotNullFromProvides(OfferModule.INSTANCE.provideOffersRepository(repository));
  }
}
