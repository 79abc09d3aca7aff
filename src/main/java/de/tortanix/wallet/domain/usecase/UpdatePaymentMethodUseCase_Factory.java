/*
 * Builds UpdatePaymentMethodUseCase objects for Dagger. create wraps a PaymentMethodsRepository
 * provider, and each get call resolves it and forwards the repository to newInstance, which calls
 * the constructor.
 */
package de.tortanix.wallet.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;

public final class UpdatePaymentMethodUseCase_Factory implements Factory<UpdatePaymentMethodUseCase> {
  private final Provider<PaymentMethodsRepository> methodsRepositoryProvider;

  /**
   * Private, so factories come only from create, which takes the same single provider.
   */
  private UpdatePaymentMethodUseCase_Factory(
      Provider<PaymentMethodsRepository> methodsRepositoryProvider) {
    this.methodsRepositoryProvider = methodsRepositoryProvider;
  }

  @Override
  public UpdatePaymentMethodUseCase get() {
    // A new use case is built on every call, with the repository fetched from the provider each
    // time.
    return newInstance(methodsRepositoryProvider.get());
  }

  public static UpdatePaymentMethodUseCase_Factory create(
      Provider<PaymentMethodsRepository> methodsRepositoryProvider) {
    return new UpdatePaymentMethodUseCase_Factory(methodsRepositoryProvider);
  }

  /**
   * Constructs the use case straight from a repository, bypassing the provider and the factory.
   */
  public static UpdatePaymentMethodUseCase newInstance(
      PaymentMethodsRepository methodsRepository) {
    return new UpdatePaymentMethodUseCase(methodsRepository);
  }
}
