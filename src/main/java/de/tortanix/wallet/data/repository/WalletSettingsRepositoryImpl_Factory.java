/*
 * Builds WalletSettingsRepositoryImpl objects for Dagger from a provider of the local settings
 * data source and one of the remote source. create() stores the two providers, get() resolves them
 * and passes the results to newInstance(), and newInstance() calls the constructor, so it is also
 * usable by callers that already hold both sources.
 */
package de.tortanix.wallet.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.data.datasource.settings.SettingsLocalDataSource;
import de.tortanix.wallet.data.datasource.settings.SettingsRemoteDataSource;

public final class WalletSettingsRepositoryImpl_Factory implements Factory<WalletSettingsRepositoryImpl> {
  /**
   * The providers are not resolved at construction; the local and remote settings sources are
   * requested only inside get().
   */
  private final Provider<SettingsLocalDataSource> localDataSourceProvider;

  private final Provider<SettingsRemoteDataSource> remoteDataSourceProvider;

  private WalletSettingsRepositoryImpl_Factory(
      Provider<SettingsLocalDataSource> localDataSourceProvider,
      Provider<SettingsRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public WalletSettingsRepositoryImpl get() {
    // Local source first, then remote, as the constructor expects; each call returns a new
    // repository the factory does not retain.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static WalletSettingsRepositoryImpl_Factory create(
      Provider<SettingsLocalDataSource> localDataSourceProvider,
      Provider<SettingsRemoteDataSource> remoteDataSourceProvider) {
    // The constructor is private, so factories come only from create(); neither provider is
    // checked for null.
    return new WalletSettingsRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static WalletSettingsRepositoryImpl newInstance(SettingsLocalDataSource localDataSource,
      SettingsRemoteDataSource remoteDataSource) {
    // Both sources reach the constructor unchanged and unchecked.
    return new WalletSettingsRepositoryImpl(localDataSource, remoteDataSource);
  }
}
