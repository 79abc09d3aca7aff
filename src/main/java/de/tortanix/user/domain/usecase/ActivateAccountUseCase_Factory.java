/*
 * Supplies ActivateAccountUseCase objects. create() stores a UserRepository provider, and each
 * get() resolves it and calls newInstance to run the constructor.
 */
package de.tortanix.user.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;

public final class ActivateAccountUseCase_Factory implements Factory<ActivateAccountUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private ActivateAccountUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ActivateAccountUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ActivateAccountUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ActivateAccountUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Static, so a caller with a UserRepository in hand can build the use case without a provider.
   * Each call yields a new object.
   */
  public static ActivateAccountUseCase newInstance(UserRepository userRepository) {
    return new ActivateAccountUseCase(userRepository);
  }
}
