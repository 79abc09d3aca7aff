/*
 * Supplies UserLocalDataSource objects backed by a UserDao. create captures the DAO provider, and
 * each get call resolves a DAO and passes it to newInstance. That constructs a separate
 * UserLocalDataSource every time.
 */
package de.tortanix.user.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.data.db.dao.UserDao;

/**
 * @see UserLocalDataSource
 */
public final class UserLocalDataSource_Factory implements Factory<UserLocalDataSource> {
  private final Provider<UserDao> userDaoProvider;

  private UserLocalDataSource_Factory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // The DAO is looked up on each call rather than cached in this factory, so its lifetime
    // follows the UserDao binding.
    return newInstance(userDaoProvider.get());
  }

  public static UserLocalDataSource_Factory create(Provider<UserDao> userDaoProvider) {
    return new UserLocalDataSource_Factory(userDaoProvider);
  }

  public static UserLocalDataSource newInstance(UserDao userDao) {
    return new UserLocalDataSource(userDao);
  }
}
