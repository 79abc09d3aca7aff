/*
 * Supplies the SettingsRepository binding by taking a SettingsRepositoryImpl from a Provider and
 * passing it through SettingsModule.INSTANCE.provideSettingsRepository. Callers build the factory
 * with create and call get each time a repository is needed.
 */
package de.tortanix.preferences.feature.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.preferences.data.repository.SettingsRepositoryImpl;
import de.tortanix.preferences.domain.repository.SettingsRepository;

public final class SettingsModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final Provider<SettingsRepositoryImpl> repositoryProvider;

  private SettingsModule_ProvideSettingsRepositoryFactory(
      Provider<SettingsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    // The implementation is pulled from the provider on each get, not once at construction.
    return provideSettingsRepository(repositoryProvider.get());
  }

  public static SettingsModule_ProvideSettingsRepositoryFactory create(
      Provider<SettingsRepositoryImpl> repositoryProvider) {
    return new SettingsModule_ProvideSettingsRepositoryFactory(repositoryProvider);
  }

  public static SettingsRepository provideSettingsRepository(SettingsRepositoryImpl repository) {
    // checkNotNullFromProvides throws if the module method returns null, so this path never hands
    // out a null repository.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideSettingsRepository(repository));
  }
}
