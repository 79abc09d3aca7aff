/*
 * Supplies a LeafletsRepository to Dagger by taking a LeafletsRepositoryImpl from its provider and
 * passing it through the module's provideLeafletRepository method, which decides what the
 * interface binding returns.
 */
package de.tortanix.leaflet.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.leaflet.data.repository.LeafletsRepositoryImpl;
import de.tortanix.leaflet.domain.repository.LeafletsRepository;

public final class LeafletModule_ProvideLeafletRepositoryFactory implements Factory<LeafletsRepository> {
  private final LeafletModule module;

  private final Provider<LeafletsRepositoryImpl> repositoryProvider;

  private LeafletModule_ProvideLeafletRepositoryFactory(LeafletModule module,
      Provider<LeafletsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeafletsRepository get() {
    // Each get call pulls one implementation from the provider and then delegates to the static
    // method, so both paths share the same null check.
    return provideLeafletRepository(module, repositoryProvider.get());
  }

  public static LeafletModule_ProvideLeafletRepositoryFactory create(LeafletModule module,
      Provider<LeafletsRepositoryImpl> repositoryProvider) {
    return new LeafletModule_ProvideLeafletRepositoryFactory(module, repositoryProvider);
  }

  public static LeafletsRepository provideLeafletRepository(LeafletModule instance,
      LeafletsRepositoryImpl repository) {
    // If the module method returns null, this throws a NullPointerException and nothing is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLeafletRepository(repository));
  }
}
