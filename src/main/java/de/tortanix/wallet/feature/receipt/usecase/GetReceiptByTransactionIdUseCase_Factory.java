/*
 * Builds GetReceiptByTransactionIdUseCase objects from a transactions repository and a receipts
 * repository. The factory stores a Provider for each one; get() pulls a value from both and hands
 * them to newInstance, which calls the constructor. create() wires the factory from providers, and
 * newInstance serves callers that already hold both repositories.
 */
package de.tortanix.wallet.feature.receipt.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.ReceiptsRepository;
import de.tortanix.wallet.domain.repository.TransactionsRepository;

public final class GetReceiptByTransactionIdUseCase_Factory implements Factory<GetReceiptByTransactionIdUseCase> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<ReceiptsRepository> receiptsRepositoryProvider;

  private GetReceiptByTransactionIdUseCase_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<ReceiptsRepository> receiptsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.receiptsRepositoryProvider = receiptsRepositoryProvider;
  }

  @Override
  public GetReceiptByTransactionIdUseCase get() {
    // The transactions repository is fetched before the receipts repository, matching constructor
    // order. Every call yields a new use case object, while the repositories may be shared
    // depending on provider scope.
    return newInstance(transactionsRepositoryProvider.get(), receiptsRepositoryProvider.get());
  }

  public static GetReceiptByTransactionIdUseCase_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<ReceiptsRepository> receiptsRepositoryProvider) {
    return new GetReceiptByTransactionIdUseCase_Factory(transactionsRepositoryProvider, receiptsRepositoryProvider);
  }

  /**
   * Parameter order follows the constructor. Because the two repository types differ, swapping
   * them here would fail to compile, but this signature must still track any change to the
   * constructor.
   */
  public static GetReceiptByTransactionIdUseCase newInstance(
      TransactionsRepository transactionsRepository, ReceiptsRepository receiptsRepository) {
    return new GetReceiptByTransactionIdUseCase(transactionsRepository, receiptsRepository);
  }
}
