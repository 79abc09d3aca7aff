/*
 * Supplies UpdateEmailUseCase. Each get() resolves the stored UserRepository provider and wraps
 * the repository in a new use case through newInstance.
 */
package de.tortanix.user.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;

public final class UpdateEmailUseCase_Factory implements Factory<UpdateEmailUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private UpdateEmailUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateEmailUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateEmailUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateEmailUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Lets callers with a UserRepository already in hand build the use case without a provider. It
   * calls the constructor each time it is invoked.
   */
  public static UpdateEmailUseCase newInstance(UserRepository userRepository) {
    return new UpdateEmailUseCase(userRepository);
  }
}
