/*
 * Supplies UserSettingsDao from AppDb for injection: create stores the database provider, and each
 * get runs the provider, then AppDbModule.INSTANCE.provideUserSettingsDao, then a null check.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.user.data.db.dao.UserSettingsDao;

/**
 * Supplies the UserSettingsDao taken from AppDb.
 */
public final class AppDbModule_ProvideUserSettingsDaoFactory implements Factory<UserSettingsDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideUserSettingsDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserSettingsDao get() {
    // The AppDb is looked up here, on each get, not when the factory is constructed.
    return provideUserSettingsDao(dbProvider.get());
  }

  public static AppDbModule_ProvideUserSettingsDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideUserSettingsDaoFactory(dbProvider);
  }

  public static UserSettingsDao provideUserSettingsDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideUserSettingsDao(db));
  }
}
