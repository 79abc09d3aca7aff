/*
 * Assembles a DataVault from a ClientDevice and ApiPreferences taken from their providers, passed
 * in that order to the constructor.
 */
package de.tortanix.api.internal.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ClientDevice;
import de.tortanix.api.internal.ApiPreferences;

public final class DataVault_Factory implements Factory<DataVault> {
  private final Provider<ClientDevice> deviceProvider;

  private final Provider<ApiPreferences> preferencesProvider;

  private DataVault_Factory(Provider<ClientDevice> deviceProvider,
      Provider<ApiPreferences> preferencesProvider) {
    this.deviceProvider = deviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The device is requested before the preferences, and both providers are asked again on each
   * call.
   */
  @Override
  public DataVault get() {
    return newInstance(deviceProvider.get(), preferencesProvider.get());
  }

  public static DataVault_Factory create(Provider<ClientDevice> deviceProvider,
      Provider<ApiPreferences> preferencesProvider) {
    return new DataVault_Factory(deviceProvider, preferencesProvider);
  }

  /**
   * The first parameter is the ClientDevice interface rather than ClientDeviceImpl, so the vault
   * receives whichever ClientDevice binding is supplied, such as the result of
   * provideClientDevice.
   */
  public static DataVault newInstance(ClientDevice device, ApiPreferences preferences) {
    return new DataVault(device, preferences);
  }
}
