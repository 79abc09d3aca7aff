/*
 * Supplies GetSupportedPaymentMethodByCodeUseCase instances to Dagger. create stores a
 * WalletSettingsRepository provider, get resolves it on demand, and newInstance hands the resolved
 * repository to the constructor.
 */
package de.tortanix.wallet.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.WalletSettingsRepository;

public final class GetSupportedPaymentMethodByCodeUseCase_Factory implements Factory<GetSupportedPaymentMethodByCodeUseCase> {
  /**
   * This use case depends on the settings repository rather than the payment methods repository.
   */
  private final Provider<WalletSettingsRepository> settingsRepositoryProvider;

  private GetSupportedPaymentMethodByCodeUseCase_Factory(
      Provider<WalletSettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetSupportedPaymentMethodByCodeUseCase get() {
    // Resolves the provider on each call, so every result is a new use case object.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetSupportedPaymentMethodByCodeUseCase_Factory create(
      Provider<WalletSettingsRepository> settingsRepositoryProvider) {
    return new GetSupportedPaymentMethodByCodeUseCase_Factory(settingsRepositoryProvider);
  }

  /**
   * Static, so a use case can be made from an existing settings repository without a factory
   * instance.
   */
  public static GetSupportedPaymentMethodByCodeUseCase newInstance(
      WalletSettingsRepository settingsRepository) {
    return new GetSupportedPaymentMethodByCodeUseCase(settingsRepository);
  }
}
