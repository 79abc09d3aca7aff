/*
 * Supplies GetAccountUseCase, which needs two repositories: a UserRepository and a
 * UserSettingsRepository. Both providers are kept from create() and resolved in get(), and the
 * results go to newInstance in the order the constructor takes them.
 */
package de.tortanix.user.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;
import de.tortanix.user.domain.repository.UserSettingsRepository;

public final class GetAccountUseCase_Factory implements Factory<GetAccountUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserSettingsRepository> settingsRepositoryProvider;

  private GetAccountUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserSettingsRepository> settingsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetAccountUseCase get() {
    // The user repository is resolved before the settings repository, following Java's
    // left-to-right argument evaluation. Both are fetched again on every call, so each use case
    // gets whatever the two providers hand out at that moment.
    return newInstance(userRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static GetAccountUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserSettingsRepository> settingsRepositoryProvider) {
    return new GetAccountUseCase_Factory(userRepositoryProvider, settingsRepositoryProvider);
  }

  public static GetAccountUseCase newInstance(UserRepository userRepository,
      UserSettingsRepository settingsRepository) {
    return new GetAccountUseCase(userRepository, settingsRepository);
  }
}
