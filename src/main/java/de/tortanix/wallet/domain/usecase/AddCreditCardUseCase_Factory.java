/*
 * Supplies AddCreditCardUseCase instances to Dagger. create keeps a PaymentMethodsRepository
 * provider, get resolves it on demand, and newInstance performs the constructor call with the
 * resolved repository.
 */
package de.tortanix.wallet.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;

public final class AddCreditCardUseCase_Factory implements Factory<AddCreditCardUseCase> {
  private final Provider<PaymentMethodsRepository> methodsRepositoryProvider;

  /**
   * Reached only from create, which is the single entry point for building this factory.
   */
  private AddCreditCardUseCase_Factory(
      Provider<PaymentMethodsRepository> methodsRepositoryProvider) {
    this.methodsRepositoryProvider = methodsRepositoryProvider;
  }

  @Override
  public AddCreditCardUseCase get() {
    // Resolves the provider at call time, so each result is a separate use case built from
    // whatever repository the provider returns.
    return newInstance(methodsRepositoryProvider.get());
  }

  public static AddCreditCardUseCase_Factory create(
      Provider<PaymentMethodsRepository> methodsRepositoryProvider) {
    return new AddCreditCardUseCase_Factory(methodsRepositoryProvider);
  }

  public static AddCreditCardUseCase newInstance(PaymentMethodsRepository methodsRepository) {
    return new AddCreditCardUseCase(methodsRepository);
  }
}
