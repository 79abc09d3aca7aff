/*
 * Builds GetAddSepaSettingsUseCase objects for Dagger. create stores providers for
 * WalletSettingsRepository and UserRepository, and each get call resolves both and passes them to
 * newInstance, which calls the constructor with the settings repository first.
 */
package de.tortanix.wallet.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;
import de.tortanix.wallet.domain.repository.WalletSettingsRepository;

public final class GetAddSepaSettingsUseCase_Factory implements Factory<GetAddSepaSettingsUseCase> {
  private final Provider<WalletSettingsRepository> settingsRepositoryProvider;

  /**
   * Second dependency, set once in the constructor together with the settings provider.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private GetAddSepaSettingsUseCase_Factory(
      Provider<WalletSettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetAddSepaSettingsUseCase get() {
    // Both providers are resolved on every call, in the order settings then user, and a new use
    // case is returned each time.
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetAddSepaSettingsUseCase_Factory create(
      Provider<WalletSettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The two providers must be given in this order, since both are wrapped as they are passed.
    return new GetAddSepaSettingsUseCase_Factory(settingsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static, so a use case can be built from repositories the caller already has, with no factory
   * or provider involved.
   */
  public static GetAddSepaSettingsUseCase newInstance(WalletSettingsRepository settingsRepository,
      UserRepository userRepository) {
    return new GetAddSepaSettingsUseCase(settingsRepository, userRepository);
  }
}
