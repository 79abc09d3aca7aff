/*
 * Creates UserSettingsRepositoryImpl objects for Dagger from a local and a remote settings data
 * source; it takes no CoroutineScope or ApiClient. get() resolves both providers at call time and
 * hands the results to newInstance, which runs the constructor.
 */
package de.tortanix.user.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.data.datasource.SettingsLocalDataSource;
import de.tortanix.user.data.datasource.SettingsRemoteDataSource;

public final class UserSettingsRepositoryImpl_Factory implements Factory<UserSettingsRepositoryImpl> {
  private final Provider<SettingsLocalDataSource> localDataSourceProvider;

  private final Provider<SettingsRemoteDataSource> remoteDataSourceProvider;

  private UserSettingsRepositoryImpl_Factory(Provider<SettingsLocalDataSource> localDataSourceProvider,
      Provider<SettingsRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserSettingsRepositoryImpl get() {
    // The local provider is queried before the remote one, and both are queried again on every
    // call.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserSettingsRepositoryImpl_Factory create(
      Provider<SettingsLocalDataSource> localDataSourceProvider,
      Provider<SettingsRemoteDataSource> remoteDataSourceProvider) {
    return new UserSettingsRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Returns a new instance on each call.
   */
  public static UserSettingsRepositoryImpl newInstance(SettingsLocalDataSource localDataSource,
      SettingsRemoteDataSource remoteDataSource) {
    return new UserSettingsRepositoryImpl(localDataSource, remoteDataSource);
  }
}
