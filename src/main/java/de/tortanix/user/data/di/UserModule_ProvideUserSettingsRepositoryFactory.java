/*
 * Supplies a UserSettingsRepository via Dagger's Factory interface. Each get() fetches a
 * UserSettingsRepositoryImpl from the stored provider and routes it through
 * UserModule.INSTANCE.provideUserSettingsRepository. create() is the only public entry, since the
 * constructor is private.
 */
package de.tortanix.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.user.data.repository.UserSettingsRepositoryImpl;
import de.tortanix.user.domain.repository.UserSettingsRepository;

public final class UserModule_ProvideUserSettingsRepositoryFactory implements Factory<UserSettingsRepository> {
  private final Provider<UserSettingsRepositoryImpl> repositoryProvider;

  private UserModule_ProvideUserSettingsRepositoryFactory(
      Provider<UserSettingsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserSettingsRepository get() {
    return provideUserSettingsRepository(repositoryProvider.get());
  }

  public static UserModule_ProvideUserSettingsRepositoryFactory create(
      Provider<UserSettingsRepositoryImpl> repositoryProvider) {
    return new UserModule_ProvideUserSettingsRepositoryFactory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds an implementation can skip the provider. A null from
   * the module method ends in a NullPointerException rather than a null return.
   */
  public static UserSettingsRepository provideUserSettingsRepository(
      UserSettingsRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserSettingsRepository(repository));
  }
}
