/*
 * Supplies UpdateMobileUseCase for Dagger. The UserRepository provider captured by create() is
 * resolved on every get(), and the result is passed to newInstance.
 */
package de.tortanix.user.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;

public final class UpdateMobileUseCase_Factory implements Factory<UpdateMobileUseCase> {
  /**
   * Set once in the private constructor and read only in get(); the factory holds no other state.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private UpdateMobileUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateMobileUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateMobileUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateMobileUseCase_Factory(userRepositoryProvider);
  }

  public static UpdateMobileUseCase newInstance(UserRepository userRepository) {
    return new UpdateMobileUseCase(userRepository);
  }
}
