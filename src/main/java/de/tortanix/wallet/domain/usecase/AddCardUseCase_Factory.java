/*
 * Supplies AddCardUseCase instances to Dagger. create stores a PaymentMethodsRepository provider,
 * and get resolves it and forwards the repository to newInstance, which calls the constructor.
 */
package de.tortanix.wallet.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;

public final class AddCardUseCase_Factory implements Factory<AddCardUseCase> {
  /**
   * Read on every get call, not once when the factory is created.
   */
  private final Provider<PaymentMethodsRepository> methodsRepositoryProvider;

  private AddCardUseCase_Factory(Provider<PaymentMethodsRepository> methodsRepositoryProvider) {
    this.methodsRepositoryProvider = methodsRepositoryProvider;
  }

  @Override
  public AddCardUseCase get() {
    // A new use case results from each call, so callers must not expect the same object twice.
    return newInstance(methodsRepositoryProvider.get());
  }

  public static AddCardUseCase_Factory create(
      Provider<PaymentMethodsRepository> methodsRepositoryProvider) {
    return new AddCardUseCase_Factory(methodsRepositoryProvider);
  }

  public static AddCardUseCase newInstance(PaymentMethodsRepository methodsRepository) {
    return new AddCardUseCase(methodsRepository);
  }
}
