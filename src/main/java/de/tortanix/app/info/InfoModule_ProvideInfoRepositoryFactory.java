/*
 * Exposes the InfoRepository binding by asking InfoModule's single instance to turn an
 * InfoRepositoryImpl into an InfoRepository. get() pulls an implementation from the stored
 * provider on each call and passes it to the static provideInfoRepository, which other callers can
 * also use directly.
 */
package de.tortanix.app.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.info.domain.repository.InfoRepository;

public final class InfoModule_ProvideInfoRepositoryFactory implements Factory<InfoRepository> {
  private final Provider<InfoRepositoryImpl> repositoryProvider;

  private InfoModule_ProvideInfoRepositoryFactory(
      Provider<InfoRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InfoRepository get() {
    return provideInfoRepository(repositoryProvider.get());
  }

  public static InfoModule_ProvideInfoRepositoryFactory create(
      Provider<InfoRepositoryImpl> repositoryProvider) {
    return new InfoModule_ProvideInfoRepositoryFactory(repositoryProvider);
  }

  public static InfoRepository provideInfoRepository(InfoRepositoryImpl repository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(InfoModule.INSTANCE.provideInfoRepository(repository));
  }
}
