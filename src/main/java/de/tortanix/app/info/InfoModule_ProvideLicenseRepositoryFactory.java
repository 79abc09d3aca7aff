/*
 * Exposes the LicenseRepository binding through InfoModule's single instance, starting from the
 * same InfoRepositoryImpl type that also backs InfoRepository. Each get() asks the stored provider
 * for an implementation, so whether both bindings share one object depends on the provider passed
 * to create().
 */
package de.tortanix.app.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.license.domain.repository.LicenseRepository;

public final class InfoModule_ProvideLicenseRepositoryFactory implements Factory<LicenseRepository> {
  private final Provider<InfoRepositoryImpl> repositoryProvider;

  private InfoModule_ProvideLicenseRepositoryFactory(
      Provider<InfoRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LicenseRepository get() {
    return provideLicenseRepository(repositoryProvider.get());
  }

  public static InfoModule_ProvideLicenseRepositoryFactory create(
      Provider<InfoRepositoryImpl> repositoryProvider) {
    return new InfoModule_ProvideLicenseRepositoryFactory(repositoryProvider);
  }

  public static LicenseRepository provideLicenseRepository(InfoRepositoryImpl repository) {
    // A null result from the module method raises an exception here instead of being returned to
    // the caller.
    return Preconditions.checkNotNullFromProvides(InfoModule.INSTANCE.provideLicenseRepository(repository));
  }
}
