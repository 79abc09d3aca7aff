/*
 * Supplies SettingsRemoteDataSource objects over the composite UserApi rather than a single narrow
 * API. create stores the UserApi provider, and get resolves one and passes it to newInstance. Each
 * call builds a new data source.
 */
package de.tortanix.user.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.data.api.user.UserApi;

public final class SettingsRemoteDataSource_Factory implements Factory<SettingsRemoteDataSource> {
  private final Provider<UserApi> apiProvider;

  private SettingsRemoteDataSource_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingsRemoteDataSource get() {
    // Resolving a UserApi through an unscoped binding would run UserApi_Factory and so also
    // construct its eight dependencies.
    return newInstance(apiProvider.get());
  }

  public static SettingsRemoteDataSource_Factory create(Provider<UserApi> apiProvider) {
    return new SettingsRemoteDataSource_Factory(apiProvider);
  }

  public static SettingsRemoteDataSource newInstance(UserApi api) {
    return new SettingsRemoteDataSource(api);
  }
}
