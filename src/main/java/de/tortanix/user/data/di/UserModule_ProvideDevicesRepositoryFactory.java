/*
 * Supplies a DevicesRepository through Dagger's Factory interface. Each get() asks the held
 * provider for a DevicesRepositoryImpl and passes it to
 * UserModule.INSTANCE.provideDevicesRepository, and returns that method's result. The constructor
 * is private, so create() is the only way to build the factory.
 */
package de.tortanix.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.user.data.repository.DevicesRepositoryImpl;
import de.tortanix.user.domain.repository.DevicesRepository;

public final class UserModule_ProvideDevicesRepositoryFactory implements Factory<DevicesRepository> {
  private final Provider<DevicesRepositoryImpl> repositoryProvider;

  private UserModule_ProvideDevicesRepositoryFactory(
      Provider<DevicesRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DevicesRepository get() {
    return provideDevicesRepository(repositoryProvider.get());
  }

  public static UserModule_ProvideDevicesRepositoryFactory create(
      Provider<DevicesRepositoryImpl> repositoryProvider) {
    return new UserModule_ProvideDevicesRepositoryFactory(repositoryProvider);
  }

  public static DevicesRepository provideDevicesRepository(DevicesRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideDevicesRepository(repository));
  }
}
