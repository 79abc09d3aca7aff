/*
 * Supplies ResetPasswordUseCase. create() captures a UserRepository provider, and get() resolves
 * it and passes the repository to newInstance, which constructs the use case.
 */
package de.tortanix.user.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private ResetPasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Resolving here rather than at creation means the repository is requested only when a use
    // case is. Each call returns a new one.
    return newInstance(userRepositoryProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ResetPasswordUseCase_Factory(userRepositoryProvider);
  }

  public static ResetPasswordUseCase newInstance(UserRepository userRepository) {
    return new ResetPasswordUseCase(userRepository);
  }
}
