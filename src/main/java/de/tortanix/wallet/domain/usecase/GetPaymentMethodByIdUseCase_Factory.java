/*
 * Builds GetPaymentMethodByIdUseCase objects for Dagger. create stores a PaymentMethodsRepository
 * provider, and each get call resolves it and forwards the repository to newInstance, which calls
 * the constructor.
 */
package de.tortanix.wallet.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;

public final class GetPaymentMethodByIdUseCase_Factory implements Factory<GetPaymentMethodByIdUseCase> {
  private final Provider<PaymentMethodsRepository> methodsRepositoryProvider;

  /**
   * Private, so the only way to obtain this factory is create.
   */
  private GetPaymentMethodByIdUseCase_Factory(
      Provider<PaymentMethodsRepository> methodsRepositoryProvider) {
    this.methodsRepositoryProvider = methodsRepositoryProvider;
  }

  @Override
  public GetPaymentMethodByIdUseCase get() {
    // Each call resolves the provider again and returns a new use case, never a cached one.
    return newInstance(methodsRepositoryProvider.get());
  }

  public static GetPaymentMethodByIdUseCase_Factory create(
      Provider<PaymentMethodsRepository> methodsRepositoryProvider) {
    return new GetPaymentMethodByIdUseCase_Factory(methodsRepositoryProvider);
  }

  /**
   * Skips the provider entirely and constructs the use case from a repository the caller supplies.
   */
  public static GetPaymentMethodByIdUseCase newInstance(PaymentMethodsRepository methodsRepository) {
    return new GetPaymentMethodByIdUseCase(methodsRepository);
  }
}
