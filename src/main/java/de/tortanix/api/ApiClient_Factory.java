/*
 * Builds ApiClient objects by taking a Context, a Config and a DataVault from their providers each
 * time get runs. It passes them, in that order, to the ApiClient constructor through newInstance.
 */
package de.tortanix.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.internal.data.DataVault;

public final class ApiClient_Factory implements Factory<ApiClient> {
  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  private final Provider<DataVault> dataProvider;

  private ApiClient_Factory(Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<DataVault> dataProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Every call asks all three providers again, so whether the arguments are shared or fresh
   * depends on how those providers are scoped. Each call constructs a new ApiClient.
   */
  @Override
  public ApiClient get() {
    return newInstance(contextProvider.get(), configProvider.get(), dataProvider.get());
  }

  public static ApiClient_Factory create(Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<DataVault> dataProvider) {
    return new ApiClient_Factory(contextProvider, configProvider, dataProvider);
  }

  public static ApiClient newInstance(Context context, Config config, DataVault data) {
    return new ApiClient(context, config, data);
  }
}
