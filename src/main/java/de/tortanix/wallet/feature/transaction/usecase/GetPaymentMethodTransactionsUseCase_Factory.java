/*
 * Builds GetPaymentMethodTransactionsUseCase from a TransactionsRepository provider. create stores
 * the provider, and each get call fetches the repository and passes it to newInstance, which calls
 * the constructor.
 */
package de.tortanix.wallet.feature.transaction.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.TransactionsRepository;

public final class GetPaymentMethodTransactionsUseCase_Factory implements Factory<GetPaymentMethodTransactionsUseCase> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private GetPaymentMethodTransactionsUseCase_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public GetPaymentMethodTransactionsUseCase get() {
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static GetPaymentMethodTransactionsUseCase_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new GetPaymentMethodTransactionsUseCase_Factory(transactionsRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static GetPaymentMethodTransactionsUseCase newInstance(
      TransactionsRepository transactionsRepository) {
    return new GetPaymentMethodTransactionsUseCase(transactionsRepository);
  }
}
