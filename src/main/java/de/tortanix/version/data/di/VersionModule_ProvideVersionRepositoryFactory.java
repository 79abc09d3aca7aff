/*
 * Exposes the VersionModule binding that hands out a VersionRepositoryImpl as the
 * VersionRepository interface. get asks the provider for the implementation and passes it through
 * VersionModule.INSTANCE.provideVersionRepository, which must not return null.
 */
package de.tortanix.version.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.version.data.repository.VersionRepositoryImpl;
import de.tortanix.version.domain.repository.VersionRepository;

public final class VersionModule_ProvideVersionRepositoryFactory implements Factory<VersionRepository> {
  private final Provider<VersionRepositoryImpl> repositoryProvider;

  private VersionModule_ProvideVersionRepositoryFactory(
      Provider<VersionRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VersionRepository get() {
    return provideVersionRepository(repositoryProvider.get());
  }

  public static VersionModule_ProvideVersionRepositoryFactory create(
      Provider<VersionRepositoryImpl> repositoryProvider) {
    return new VersionModule_ProvideVersionRepositoryFactory(repositoryProvider);
  }

  public static VersionRepository provideVersionRepository(VersionRepositoryImpl repository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // fails here at injection time rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(VersionModule.INSTANCE.provideVersionRepository(repository));
  }
}
