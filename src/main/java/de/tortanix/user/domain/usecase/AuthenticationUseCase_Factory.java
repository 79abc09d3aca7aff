/*
 * Supplies AuthenticationUseCase to Dagger by resolving a UserRepository provider inside get() and
 * passing the repository to the constructor through newInstance.
 */
package de.tortanix.user.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;

public final class AuthenticationUseCase_Factory implements Factory<AuthenticationUseCase> {
  /**
   * Set from create() through the private constructor and read only in get(), so no other path
   * changes it.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private AuthenticationUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AuthenticationUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static AuthenticationUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthenticationUseCase_Factory(userRepositoryProvider);
  }

  public static AuthenticationUseCase newInstance(UserRepository userRepository) {
    return new AuthenticationUseCase(userRepository);
  }
}
