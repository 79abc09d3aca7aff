/*
 * Builds GetPaymentSettingsUseCase objects for Dagger. create wraps a WalletSettingsRepository
 * provider, and each get call resolves it and passes the repository to newInstance, which calls
 * the constructor.
 */
package de.tortanix.wallet.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.WalletSettingsRepository;

public final class GetPaymentSettingsUseCase_Factory implements Factory<GetPaymentSettingsUseCase> {
  /**
   * Provides the settings repository, which is fetched on every get call rather than stored.
   */
  private final Provider<WalletSettingsRepository> settingsRepositoryProvider;

  private GetPaymentSettingsUseCase_Factory(
      Provider<WalletSettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetPaymentSettingsUseCase get() {
    // Each call produces a distinct use case built from the provider's current result.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetPaymentSettingsUseCase_Factory create(
      Provider<WalletSettingsRepository> settingsRepositoryProvider) {
    return new GetPaymentSettingsUseCase_Factory(settingsRepositoryProvider);
  }

  /**
   * Lets a caller build the use case from a settings repository directly, with no provider.
   */
  public static GetPaymentSettingsUseCase newInstance(
      WalletSettingsRepository settingsRepository) {
    return new GetPaymentSettingsUseCase(settingsRepository);
  }
}
