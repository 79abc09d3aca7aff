/*
 * Supplies GetCheckoutPaymentMethodsUseCase instances to Dagger. create wraps a
 * PaymentMethodsRepository provider, get resolves it at call time, and newInstance performs the
 * constructor call with the resolved repository.
 */
package de.tortanix.wallet.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;

public final class GetCheckoutPaymentMethodsUseCase_Factory implements Factory<GetCheckoutPaymentMethodsUseCase> {
  /**
   * Read on each get call, so the repository is whatever the provider returns at that moment.
   */
  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private GetCheckoutPaymentMethodsUseCase_Factory(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
  }

  @Override
  public GetCheckoutPaymentMethodsUseCase get() {
    // Builds a separate use case on every call rather than caching one.
    return newInstance(paymentMethodsRepositoryProvider.get());
  }

  public static GetCheckoutPaymentMethodsUseCase_Factory create(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    return new GetCheckoutPaymentMethodsUseCase_Factory(paymentMethodsRepositoryProvider);
  }

  /**
   * Lets callers construct the use case directly from a repository without going through a
   * provider.
   */
  public static GetCheckoutPaymentMethodsUseCase newInstance(
      PaymentMethodsRepository paymentMethodsRepository) {
    return new GetCheckoutPaymentMethodsUseCase(paymentMethodsRepository);
  }
}
