/*
 * Supplies DeviceRemoteDataSource objects to Dagger over a DeviceApi. create stores the DeviceApi
 * provider, and get resolves an API from it and passes it to newInstance. Every call constructs a
 * new data source.
 */
package de.tortanix.user.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.data.api.device.DeviceApi;

/**
 * @see DeviceRemoteDataSource
 */
public final class DeviceRemoteDataSource_Factory implements Factory<DeviceRemoteDataSource> {
  private final Provider<DeviceApi> apiProvider;

  private DeviceRemoteDataSource_Factory(Provider<DeviceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeviceRemoteDataSource get() {
    // The provider is queried on each call, so this data source receives whatever DeviceApi the
    // binding yields at that moment.
    return newInstance(apiProvider.get());
  }

  public static DeviceRemoteDataSource_Factory create(Provider<DeviceApi> apiProvider) {
    return new DeviceRemoteDataSource_Factory(apiProvider);
  }

  public static DeviceRemoteDataSource newInstance(DeviceApi api) {
    return new DeviceRemoteDataSource(api);
  }
}
