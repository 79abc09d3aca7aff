/*
 * Supplies DeleteAccountUseCase by asking a UserRepository provider for its value in get() and
 * constructing the use case with it through newInstance.
 */
package de.tortanix.user.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private DeleteAccountUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DeleteAccountUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Usable without the factory when a UserRepository is already at hand. It simply calls the
   * constructor, so each call returns a new object.
   */
  public static DeleteAccountUseCase newInstance(UserRepository userRepository) {
    return new DeleteAccountUseCase(userRepository);
  }
}
