/*
 * Supplies a TransactionsRepository to Dagger by taking a TransactionsRepositoryImpl from a
 * provider and routing it through WalletModule's provideTransactionsRepository, which returns the
 * object bound to the interface.
 */
package de.tortanix.wallet.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.wallet.data.repository.TransactionsRepositoryImpl;
import de.tortanix.wallet.domain.repository.TransactionsRepository;

public final class WalletModule_ProvideTransactionsRepositoryFactory implements Factory<TransactionsRepository> {
  private final Provider<TransactionsRepositoryImpl> repositoryProvider;

  private WalletModule_ProvideTransactionsRepositoryFactory(
      Provider<TransactionsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionsRepository get() {
    // Every call queries the provider anew and stores nothing, so whether one implementation is
    // shared depends on the provider's scoping.
    return provideTransactionsRepository(repositoryProvider.get());
  }

  public static WalletModule_ProvideTransactionsRepositoryFactory create(
      Provider<TransactionsRepositoryImpl> repositoryProvider) {
    return new WalletModule_ProvideTransactionsRepositoryFactory(repositoryProvider);
  }

  public static TransactionsRepository provideTransactionsRepository(
      TransactionsRepositoryImpl repository) {
    // A null from the module method is never returned: checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideTransactionsRepository(repository));
  }
}
