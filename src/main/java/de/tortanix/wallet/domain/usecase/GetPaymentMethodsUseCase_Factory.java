/*
 * Supplies GetPaymentMethodsUseCase instances to Dagger. create keeps a PaymentMethodsRepository
 * provider, get resolves it when called, and newInstance turns the resolved repository into a use
 * case through the constructor.
 */
package de.tortanix.wallet.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;

public final class GetPaymentMethodsUseCase_Factory implements Factory<GetPaymentMethodsUseCase> {
  /**
   * Set once in the constructor and consulted on each get call.
   */
  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private GetPaymentMethodsUseCase_Factory(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
  }

  @Override
  public GetPaymentMethodsUseCase get() {
    // Returns a new use case every time; whether the repository inside is shared depends on how
    // the provider is bound.
    return newInstance(paymentMethodsRepositoryProvider.get());
  }

  public static GetPaymentMethodsUseCase_Factory create(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    return new GetPaymentMethodsUseCase_Factory(paymentMethodsRepositoryProvider);
  }

  /**
   * Static construction path that needs no factory, only a repository already at hand.
   */
  public static GetPaymentMethodsUseCase newInstance(
      PaymentMethodsRepository paymentMethodsRepository) {
    return new GetPaymentMethodsUseCase(paymentMethodsRepository);
  }
}
