/*
 * Exposes the ClientDevice interface by obtaining a ClientDeviceImpl from its provider and passing
 * it through ApiModule's provideClientDevice binding.
 */
package de.tortanix.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideClientDeviceFactory implements Factory<ClientDevice> {
  private final Provider<ClientDeviceImpl> deviceProvider;

  private ApiModule_ProvideClientDeviceFactory(Provider<ClientDeviceImpl> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  @Override
  public ClientDevice get() {
    return provideClientDevice(deviceProvider.get());
  }

  public static ApiModule_ProvideClientDeviceFactory create(
      Provider<ClientDeviceImpl> deviceProvider) {
    return new ApiModule_ProvideClientDeviceFactory(deviceProvider);
  }

  /**
   * The module result is null-checked before it is returned. A null from provideClientDevice
   * therefore fails here with an exception instead of later in a consumer.
   */
  public static ClientDevice provideClientDevice(ClientDeviceImpl device) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideClientDevice(device));
  }
}
