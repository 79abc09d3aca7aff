/*
 * Supplies UserRemoteDataSource objects over the composite UserApi, the same dependency as
 * SettingsRemoteDataSource_Factory. create stores the UserApi provider, and get resolves one and
 * passes it to newInstance. Every call builds a new data source.
 */
package de.tortanix.user.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.data.api.user.UserApi;

/**
 * @see UserRemoteDataSource
 */
public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  private final Provider<UserApi> apiProvider;

  private UserRemoteDataSource_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // The two remote data sources receive the same UserApi object only if the UserApi binding
    // returns a shared instance.
    return newInstance(apiProvider.get());
  }

  public static UserRemoteDataSource_Factory create(Provider<UserApi> apiProvider) {
    return new UserRemoteDataSource_Factory(apiProvider);
  }

  public static UserRemoteDataSource newInstance(UserApi api) {
    return new UserRemoteDataSource(api);
  }
}
