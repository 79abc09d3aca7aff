/*
 * Builds UpdateNightModeUseCase for Dagger. create stores the settings repository provider, and
 * each get call reads it once and passes the repository to newInstance.
 */
package de.tortanix.preferences.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.preferences.domain.repository.SettingsRepository;

public final class UpdateNightModeUseCase_Factory implements Factory<UpdateNightModeUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private UpdateNightModeUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public UpdateNightModeUseCase get() {
    // Every call constructs a new use case; whether the repository is shared depends on how the
    // provider is scoped.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static UpdateNightModeUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new UpdateNightModeUseCase_Factory(settingsRepositoryProvider);
  }

  public static UpdateNightModeUseCase newInstance(SettingsRepository settingsRepository) {
    return new UpdateNightModeUseCase(settingsRepository);
  }
}
