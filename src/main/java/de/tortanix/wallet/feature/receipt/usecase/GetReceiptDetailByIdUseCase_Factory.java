/*
 * Creates GetReceiptDetailByIdUseCase instances from an Android Context and a receipts repository,
 * keeping one Provider for each. get() asks both providers for a value and passes them to
 * newInstance, which invokes the constructor; create() builds a factory from the two providers.
 */
package de.tortanix.wallet.feature.receipt.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.ReceiptsRepository;

public final class GetReceiptDetailByIdUseCase_Factory implements Factory<GetReceiptDetailByIdUseCase> {
  /**
   * Which Context arrives here is decided by the binding behind this provider; the factory itself
   * does not choose.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ReceiptsRepository> receiptsRepositoryProvider;

  private GetReceiptDetailByIdUseCase_Factory(Provider<Context> contextProvider,
      Provider<ReceiptsRepository> receiptsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.receiptsRepositoryProvider = receiptsRepositoryProvider;
  }

  @Override
  public GetReceiptDetailByIdUseCase get() {
    // The Context is fetched before the repository, matching the constructor's parameter order;
    // each call builds a new use case.
    return newInstance(contextProvider.get(), receiptsRepositoryProvider.get());
  }

  public static GetReceiptDetailByIdUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<ReceiptsRepository> receiptsRepositoryProvider) {
    return new GetReceiptDetailByIdUseCase_Factory(contextProvider, receiptsRepositoryProvider);
  }

  public static GetReceiptDetailByIdUseCase newInstance(Context context,
      ReceiptsRepository receiptsRepository) {
    return new GetReceiptDetailByIdUseCase(context, receiptsRepository);
  }
}
