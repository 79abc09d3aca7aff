/*
 * Supplies UpdatePasswordUseCase by resolving a UserRepository provider in get() and handing the
 * repository to newInstance, which runs the constructor.
 */
package de.tortanix.user.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;

public final class UpdatePasswordUseCase_Factory implements Factory<UpdatePasswordUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private UpdatePasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdatePasswordUseCase get() {
    // Every call produces a new UpdatePasswordUseCase; whether the repository inside is shared is
    // up to the provider's binding.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdatePasswordUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdatePasswordUseCase_Factory(userRepositoryProvider);
  }

  public static UpdatePasswordUseCase newInstance(UserRepository userRepository) {
    return new UpdatePasswordUseCase(userRepository);
  }
}
