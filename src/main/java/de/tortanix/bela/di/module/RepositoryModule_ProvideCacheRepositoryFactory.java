/*
 * Dagger factory that supplies CacheRepository by passing a CacheRepositoryImpl from its provider
 * to RepositoryModule.provideCacheRepository.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.CacheRepositoryImpl;
import de.tortanix.io.CacheRepository;

public final class RepositoryModule_ProvideCacheRepositoryFactory implements Factory<CacheRepository> {
  private final Provider<CacheRepositoryImpl> repositoryProvider;

  private RepositoryModule_ProvideCacheRepositoryFactory(
      Provider<CacheRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CacheRepository get() {
    // Each get() resolves the implementation through repositoryProvider again before the module
    // maps it.
    return provideCacheRepository(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideCacheRepositoryFactory create(
      Provider<CacheRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvideCacheRepositoryFactory(repositoryProvider);
  }

  public static CacheRepository provideCacheRepository(CacheRepositoryImpl repository) {
    // If the module returns null, this throws rather than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCacheRepository(repository));
  }
}
