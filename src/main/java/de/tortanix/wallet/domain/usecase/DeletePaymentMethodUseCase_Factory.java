package de.tortanix.wallet.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;

public final class DeletePaymentMethodUseCase_Factory implements Factory<DeletePaymentMethodUseCase> {
  private final Provider<PaymentMethodsRepository> methodsRepositoryProvider;

  /**
   * Only stores the provider, so constructing this factory never touches the repository.
   */
  private DeletePaymentMethodUseCase_Factory(
      Provider<PaymentMethodsRepository> methodsRepositoryProvider) {
    this.methodsRepositoryProvider = methodsRepositoryProvider;
  }

  @Override
  public DeletePaymentMethodUseCase get() {
    // Resolves the repository per call and always returns a new DeletePaymentMethodUseCase.
    return newInstance(methodsRepositoryProvider.get());
  }

  public static DeletePaymentMethodUseCase_Factory create(
      Provider<PaymentMethodsRepository> methodsRepositoryProvider) {
    return new DeletePaymentMethodUseCase_Factory(methodsRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds.
   */
  public static DeletePaymentMethodUseCase newInstance(PaymentMethodsRepository methodsRepository) {
    return new DeletePaymentMethodUseCase(methodsRepository);
  }
}
