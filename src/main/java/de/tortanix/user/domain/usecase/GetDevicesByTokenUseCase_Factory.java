/*
 * Supplies GetDevicesByTokenUseCase from a DevicesRepository provider. Each get() resolves that
 * provider and builds a new use case through newInstance.
 */
package de.tortanix.user.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.DevicesRepository;

public final class GetDevicesByTokenUseCase_Factory implements Factory<GetDevicesByTokenUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private GetDevicesByTokenUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public GetDevicesByTokenUseCase get() {
    return newInstance(devicesRepositoryProvider.get());
  }

  public static GetDevicesByTokenUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new GetDevicesByTokenUseCase_Factory(devicesRepositoryProvider);
  }

  /**
   * Static and free of providers, so a use case can be built directly from an existing
   * DevicesRepository. Every call runs the constructor anew.
   */
  public static GetDevicesByTokenUseCase newInstance(DevicesRepository devicesRepository) {
    return new GetDevicesByTokenUseCase(devicesRepository);
  }
}
