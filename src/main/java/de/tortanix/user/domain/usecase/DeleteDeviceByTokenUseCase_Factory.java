/*
 * Supplies DeleteDeviceByTokenUseCase, which is built on a DevicesRepository rather than a
 * UserRepository. get() resolves the provider on every call and hands the result to newInstance.
 */
package de.tortanix.user.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.DevicesRepository;

public final class DeleteDeviceByTokenUseCase_Factory implements Factory<DeleteDeviceByTokenUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private DeleteDeviceByTokenUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public DeleteDeviceByTokenUseCase get() {
    // The provider is queried here rather than in create(), so the repository is resolved only
    // when a use case is actually requested.
    return newInstance(devicesRepositoryProvider.get());
  }

  public static DeleteDeviceByTokenUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new DeleteDeviceByTokenUseCase_Factory(devicesRepositoryProvider);
  }

  public static DeleteDeviceByTokenUseCase newInstance(DevicesRepository devicesRepository) {
    return new DeleteDeviceByTokenUseCase(devicesRepository);
  }
}
