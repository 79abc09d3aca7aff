/*
 * Supplies a WalletSettingsRepository to Dagger by taking a WalletSettingsRepositoryImpl from a
 * provider and passing it through WalletModule's providePaymentSettingsRepository, which returns
 * what is bound to the settings interface.
 */
package de.tortanix.wallet.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.wallet.data.repository.WalletSettingsRepositoryImpl;
import de.tortanix.wallet.domain.repository.WalletSettingsRepository;

public final class WalletModule_ProvidePaymentSettingsRepositoryFactory implements Factory<WalletSettingsRepository> {
  private final Provider<WalletSettingsRepositoryImpl> repositoryProvider;

  private WalletModule_ProvidePaymentSettingsRepositoryFactory(
      Provider<WalletSettingsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletSettingsRepository get() {
    // The provider is queried on every call and nothing is stored, so whether instances repeat is
    // up to that provider's scoping.
    return providePaymentSettingsRepository(repositoryProvider.get());
  }

  public static WalletModule_ProvidePaymentSettingsRepositoryFactory create(
      Provider<WalletSettingsRepositoryImpl> repositoryProvider) {
    return new WalletModule_ProvidePaymentSettingsRepositoryFactory(repositoryProvider);
  }

  public static WalletSettingsRepository providePaymentSettingsRepository(
      WalletSettingsRepositoryImpl repository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers either get a repository or an exception.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.providePaymentSettingsRepository(repository));
  }
}
