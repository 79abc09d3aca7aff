/*
 * Builds GetTransactionsUseCase from a TransactionsRepository provider, in the same shape as the
 * factory for the payment-method variant. create stores the provider, and get fetches the
 * repository on every call and hands it to newInstance, which calls the constructor.
 */
package de.tortanix.wallet.feature.transaction.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.TransactionsRepository;

public final class GetTransactionsUseCase_Factory implements Factory<GetTransactionsUseCase> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  /**
   * Private, so the only way to obtain a factory is create.
   */
  private GetTransactionsUseCase_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public GetTransactionsUseCase get() {
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static GetTransactionsUseCase_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new GetTransactionsUseCase_Factory(transactionsRepositoryProvider);
  }

  public static GetTransactionsUseCase newInstance(TransactionsRepository transactionsRepository) {
    return new GetTransactionsUseCase(transactionsRepository);
  }
}
