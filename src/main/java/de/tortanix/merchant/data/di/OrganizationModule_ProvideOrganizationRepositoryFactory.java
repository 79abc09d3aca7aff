/*
 * Supplies the OrganizationRepository binding for Dagger. On each get call it takes an
 * OrganizationRepositoryImpl from its provider and passes it to the provides method of the
 * OrganizationModule singleton. The result is returned as the interface type, so callers never see
 * the implementation class.
 */
package de.tortanix.merchant.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.merchant.data.repository.OrganizationRepositoryImpl;
import de.tortanix.merchant.domain.repository.OrganizationRepository;

/**
 * Instances come only from create, because the constructor is private.
 */
public final class OrganizationModule_ProvideOrganizationRepositoryFactory implements Factory<OrganizationRepository> {
  private final Provider<OrganizationRepositoryImpl> repositoryProvider;

  private OrganizationModule_ProvideOrganizationRepositoryFactory(
      Provider<OrganizationRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrganizationRepository get() {
    return provideOrganizationRepository(repositoryProvider.get());
  }

  public static OrganizationModule_ProvideOrganizationRepositoryFactory create(
      Provider<OrganizationRepositoryImpl> repositoryProvider) {
    return new OrganizationModule_ProvideOrganizationRepositoryFactory(repositoryProvider);
  }

  public static OrganizationRepository provideOrganizationRepository(
      OrganizationRepositoryImpl repository) {
    // checkNotNullFromProvides throws if the module method returns null, so this method and get
    // never return null.
    return Preconditions.checkNotNullFromProvides(OrganizationModule.INSTANCE.provideOrganizationRepository(repository));
  }
}
