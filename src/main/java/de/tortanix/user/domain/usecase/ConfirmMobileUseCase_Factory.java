/*
 * Supplies ConfirmMobileUseCase for Dagger. get() resolves the UserRepository provider at call
 * time, and newInstance wraps the result in a new use case.
 */
package de.tortanix.user.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;

public final class ConfirmMobileUseCase_Factory implements Factory<ConfirmMobileUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private ConfirmMobileUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ConfirmMobileUseCase get() {
    // Each call builds a new use case; whether the repository inside is shared depends on what the
    // provider returns.
    return newInstance(userRepositoryProvider.get());
  }

  public static ConfirmMobileUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ConfirmMobileUseCase_Factory(userRepositoryProvider);
  }

  public static ConfirmMobileUseCase newInstance(UserRepository userRepository) {
    return new ConfirmMobileUseCase(userRepository);
  }
}
