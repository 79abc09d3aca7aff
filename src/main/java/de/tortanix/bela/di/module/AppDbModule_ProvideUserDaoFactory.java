/*
 * Provides UserDao to the injection graph: get fetches AppDb from the held provider and passes it
 * to provideUserDao, which takes the DAO from AppDbModule.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.user.data.db.dao.UserDao;

/**
 * Supplies the UserDao taken from AppDb.
 */
public final class AppDbModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideUserDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(dbProvider.get());
  }

  public static AppDbModule_ProvideUserDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideUserDaoFactory(dbProvider);
  }

  public static UserDao provideUserDao(AppDb db) {
    // Throws a NullPointerException if the module returns null, so a UserDao injected through this
    // path is never null.
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideUserDao(db));
  }
}
