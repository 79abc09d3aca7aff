/*
 * Supplies the StoresRepository binding for Dagger. It hands a StoresRepositoryImpl from its
 * provider to OrganizationModule.INSTANCE.provideStoresRepository and returns the result under the
 * interface type. The provider is asked again on every get call, and nothing is cached in this
 * class.
 */
package de.tortanix.merchant.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.merchant.data.repository.StoresRepositoryImpl;
import de.tortanix.merchant.domain.repository.StoresRepository;

public final class OrganizationModule_ProvideStoresRepositoryFactory implements Factory<StoresRepository> {
  private final Provider<StoresRepositoryImpl> repositoryProvider;

  private OrganizationModule_ProvideStoresRepositoryFactory(
      Provider<StoresRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoresRepository get() {
    return provideStoresRepository(repositoryProvider.get());
  }

  public static OrganizationModule_ProvideStoresRepositoryFactory create(
      Provider<StoresRepositoryImpl> repositoryProvider) {
    return new OrganizationModule_ProvideStoresRepositoryFactory(repositoryProvider);
  }

  public static StoresRepository provideStoresRepository(StoresRepositoryImpl repository) {
    // If the module method returns null, checkNotNullFromProvides throws instead of handing null
    // to the dependency graph.
    return Preconditions.checkNotNullFromProvides(OrganizationModule.INSTANCE.provideStoresRepository(repository));
  }
}
