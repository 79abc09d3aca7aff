/*
 * Supplies SetPasswordUseCase for Dagger by resolving a UserRepository provider inside get() and
 * constructing the use case with it through newInstance.
 */
package de.tortanix.user.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;

public final class SetPasswordUseCase_Factory implements Factory<SetPasswordUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private SetPasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetPasswordUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private. It stores the provider
   * without calling it.
   */
  public static SetPasswordUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SetPasswordUseCase_Factory(userRepositoryProvider);
  }

  public static SetPasswordUseCase newInstance(UserRepository userRepository) {
    return new SetPasswordUseCase(userRepository);
  }
}
