/*
 * Builds SettingsRepositoryImpl objects for Dagger. create keeps the user preferences provider,
 * and each get call reads it and passes the value to newInstance.
 */
package de.tortanix.preferences.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.preferences.data.UserPreferences;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private SettingsRepositoryImpl_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // A new repository object is made on every call; any sharing comes from how the provider is
    // scoped.
    return newInstance(userPreferencesProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SettingsRepositoryImpl_Factory(userPreferencesProvider);
  }

  public static SettingsRepositoryImpl newInstance(UserPreferences userPreferences) {
    return new SettingsRepositoryImpl(userPreferences);
  }
}
