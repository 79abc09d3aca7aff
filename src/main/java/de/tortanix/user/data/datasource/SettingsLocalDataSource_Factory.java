/*
 * Supplies SettingsLocalDataSource objects backed by a UserSettingsDao, the same DAO type used by
 * NotificationLocalDataSource_Factory. create keeps the DAO provider, and get resolves a DAO and
 * passes it to newInstance. Every call constructs a fresh data source.
 */
package de.tortanix.user.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.data.db.dao.UserSettingsDao;

/**
 * @see SettingsLocalDataSource
 */
public final class SettingsLocalDataSource_Factory implements Factory<SettingsLocalDataSource> {
  private final Provider<UserSettingsDao> settingsDaoProvider;

  private SettingsLocalDataSource_Factory(Provider<UserSettingsDao> settingsDaoProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public SettingsLocalDataSource get() {
    // A new DAO lookup happens on every call. Reuse of one DAO across data sources depends
    // entirely on how UserSettingsDao is bound.
    return newInstance(settingsDaoProvider.get());
  }

  public static SettingsLocalDataSource_Factory create(
      Provider<UserSettingsDao> settingsDaoProvider) {
    return new SettingsLocalDataSource_Factory(settingsDaoProvider);
  }

  public static SettingsLocalDataSource newInstance(UserSettingsDao settingsDao) {
    return new SettingsLocalDataSource(settingsDao);
  }
}
