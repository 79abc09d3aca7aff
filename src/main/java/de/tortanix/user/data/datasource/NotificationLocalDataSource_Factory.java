/*
 * Supplies NotificationLocalDataSource objects backed by a UserSettingsDao. create keeps the DAO
 * provider, and each get call resolves a DAO and passes it to newInstance, which builds a new data
 * source. SettingsLocalDataSource_Factory takes the same DAO type.
 */
package de.tortanix.user.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.data.db.dao.UserSettingsDao;

/**
 * @see NotificationLocalDataSource
 */
public final class NotificationLocalDataSource_Factory implements Factory<NotificationLocalDataSource> {
  private final Provider<UserSettingsDao> settingsDaoProvider;

  private NotificationLocalDataSource_Factory(Provider<UserSettingsDao> settingsDaoProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public NotificationLocalDataSource get() {
    // Whether this data source shares a DAO with the settings data source is decided by the
    // UserSettingsDao binding, not here.
    return newInstance(settingsDaoProvider.get());
  }

  public static NotificationLocalDataSource_Factory create(
      Provider<UserSettingsDao> settingsDaoProvider) {
    return new NotificationLocalDataSource_Factory(settingsDaoProvider);
  }

  public static NotificationLocalDataSource newInstance(UserSettingsDao settingsDao) {
    return new NotificationLocalDataSource(settingsDao);
  }
}
