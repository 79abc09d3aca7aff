/*
 * Supplies the StoreSubscriptionsRepository interface by delegating to RepositoryModule. create
 * wraps a provider of the concrete StoreSubscriptionsRepositoryImpl. Each get call resolves it and
 * hands it to the static provideStoreSubscriptionsRepository, which passes it to the module's
 * provide method and checks the result.
 */
package de.tortanix.store.subscription.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository;
import de.tortanix.store.subscription.data.repository.StoreSubscriptionsRepositoryImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RepositoryModule_ProvideStoreSubscriptionsRepositoryFactory implements Factory<StoreSubscriptionsRepository> {
  // Holds the concrete implementation's provider; it is resolved only when get asks for the
  // interface binding.
  private final Provider<StoreSubscriptionsRepositoryImpl> repositoryProvider;

  private RepositoryModule_ProvideStoreSubscriptionsRepositoryFactory(
      Provider<StoreSubscriptionsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreSubscriptionsRepository get() {
    return provideStoreSubscriptionsRepository(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideStoreSubscriptionsRepositoryFactory create(
      Provider<StoreSubscriptionsRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvideStoreSubscriptionsRepositoryFactory(repositoryProvider);
  }

  public static StoreSubscriptionsRepository provideStoreSubscriptionsRepository(
      StoreSubscriptionsRepositoryImpl repository) {
    // The method is called on the single RepositoryModule.INSTANCE. checkNotNullFromProvides
    // throws a NullPointerException if that method returns null, so a null never reaches the graph
    // under the non-null interface binding.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStoreSubscriptionsRepository(repository));
  }
}
