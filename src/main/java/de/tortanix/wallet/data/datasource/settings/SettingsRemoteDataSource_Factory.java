/*
 * Supplies SettingsRemoteDataSource objects around a SettingsApi; get asks the stored provider for
 * the API each time and constructs a new data source with it through newInstance.
 */
package de.tortanix.wallet.data.datasource.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.data.api.settings.SettingsApi;

public final class SettingsRemoteDataSource_Factory implements Factory<SettingsRemoteDataSource> {
  private final Provider<SettingsApi> apiProvider;

  private SettingsRemoteDataSource_Factory(Provider<SettingsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingsRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static SettingsRemoteDataSource_Factory create(Provider<SettingsApi> apiProvider) {
    return new SettingsRemoteDataSource_Factory(apiProvider);
  }

  /**
   * Usable directly when a SettingsApi is already at hand, bypassing any provider.
   */
  public static SettingsRemoteDataSource newInstance(SettingsApi api) {
    return new SettingsRemoteDataSource(api);
  }
}
