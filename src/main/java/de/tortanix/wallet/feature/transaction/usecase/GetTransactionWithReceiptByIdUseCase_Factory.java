/*
 * Builds GetTransactionWithReceiptByIdUseCase from two repository providers, one for transactions
 * and one for receipts. create captures both providers, get resolves them in that order on each
 * call, and newInstance forwards the two repositories to the constructor. Nothing is resolved when
 * the factory is made, only when get runs.
 */
package de.tortanix.wallet.feature.transaction.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.ReceiptsRepository;
import de.tortanix.wallet.domain.repository.TransactionsRepository;

public final class GetTransactionWithReceiptByIdUseCase_Factory implements Factory<GetTransactionWithReceiptByIdUseCase> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<ReceiptsRepository> receiptsRepositoryProvider;

  private GetTransactionWithReceiptByIdUseCase_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<ReceiptsRepository> receiptsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.receiptsRepositoryProvider = receiptsRepositoryProvider;
  }

  @Override
  public GetTransactionWithReceiptByIdUseCase get() {
    return newInstance(transactionsRepositoryProvider.get(), receiptsRepositoryProvider.get());
  }

  public static GetTransactionWithReceiptByIdUseCase_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<ReceiptsRepository> receiptsRepositoryProvider) {
    return new GetTransactionWithReceiptByIdUseCase_Factory(transactionsRepositoryProvider, receiptsRepositoryProvider);
  }

  /**
   * Parameter order follows the constructor; the two repositories have different types, so a
   * mismatch fails to compile.
   */
  public static GetTransactionWithReceiptByIdUseCase newInstance(
      TransactionsRepository transactionsRepository, ReceiptsRepository receiptsRepository) {
    return new GetTransactionWithReceiptByIdUseCase(transactionsRepository, receiptsRepository);
  }
}
