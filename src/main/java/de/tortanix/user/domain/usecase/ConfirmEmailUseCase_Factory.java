/*
 * Supplies ConfirmEmailUseCase. Each get() pulls one UserRepository from its provider and
 * constructs a new use case around it through newInstance.
 */
package de.tortanix.user.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;

public final class ConfirmEmailUseCase_Factory implements Factory<ConfirmEmailUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private ConfirmEmailUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ConfirmEmailUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * The sole public way to build this factory, since the constructor is private. The provider is
   * stored, not called, so nothing is resolved until get().
   */
  public static ConfirmEmailUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ConfirmEmailUseCase_Factory(userRepositoryProvider);
  }

  public static ConfirmEmailUseCase newInstance(UserRepository userRepository) {
    return new ConfirmEmailUseCase(userRepository);
  }
}
