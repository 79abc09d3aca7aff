/*
 * Supplies a ReceiptsRepository to Dagger by taking a ReceiptsRepositoryImpl from a provider and
 * passing it through WalletModule's provideReceiptsRepository, which returns what is bound to the
 * interface.
 */
package de.tortanix.wallet.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.wallet.data.repository.ReceiptsRepositoryImpl;
import de.tortanix.wallet.domain.repository.ReceiptsRepository;

public final class WalletModule_ProvideReceiptsRepositoryFactory implements Factory<ReceiptsRepository> {
  private final Provider<ReceiptsRepositoryImpl> repositoryProvider;

  private WalletModule_ProvideReceiptsRepositoryFactory(
      Provider<ReceiptsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReceiptsRepository get() {
    // The provider is asked on each call; this factory holds no result, so reuse depends on the
    // provider's scope.
    return provideReceiptsRepository(repositoryProvider.get());
  }

  public static WalletModule_ProvideReceiptsRepositoryFactory create(
      Provider<ReceiptsRepositoryImpl> repositoryProvider) {
    return new WalletModule_ProvideReceiptsRepositoryFactory(repositoryProvider);
  }

  public static ReceiptsRepository provideReceiptsRepository(ReceiptsRepositoryImpl repository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideReceiptsRepository(repository));
  }
}
