/*
 * Supplies a UserRepository via Dagger's Factory. get() pulls a UserRepositoryImpl from its
 * provider on every call and hands it to UserModule.INSTANCE.provideUserRepository. The private
 * constructor leaves create() as the sole way in.
 */
package de.tortanix.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.user.data.repository.UserRepositoryImpl;
import de.tortanix.user.domain.repository.UserRepository;

public final class UserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<UserRepositoryImpl> repositoryProvider;

  private UserModule_ProvideUserRepositoryFactory(
      Provider<UserRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(repositoryProvider.get());
  }

  public static UserModule_ProvideUserRepositoryFactory create(
      Provider<UserRepositoryImpl> repositoryProvider) {
    return new UserModule_ProvideUserRepositoryFactory(repositoryProvider);
  }

  public static UserRepository provideUserRepository(UserRepositoryImpl repository) {
    // A null result from the module method throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserRepository(repository));
  }
}
