/*
 * Builds ActivateSepaUseCase objects for Dagger. create wraps a provider of
 * PaymentMethodsRepository, and each get call pulls a repository from it and passes it to
 * newInstance, which calls the constructor.
 */
package de.tortanix.wallet.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;

public final class ActivateSepaUseCase_Factory implements Factory<ActivateSepaUseCase> {
  private final Provider<PaymentMethodsRepository> methodsRepositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private ActivateSepaUseCase_Factory(
      Provider<PaymentMethodsRepository> methodsRepositoryProvider) {
    this.methodsRepositoryProvider = methodsRepositoryProvider;
  }

  @Override
  public ActivateSepaUseCase get() {
    // Each call builds a new use case and asks the provider again rather than reusing an earlier
    // repository.
    return newInstance(methodsRepositoryProvider.get());
  }

  public static ActivateSepaUseCase_Factory create(
      Provider<PaymentMethodsRepository> methodsRepositoryProvider) {
    return new ActivateSepaUseCase_Factory(methodsRepositoryProvider);
  }

  public static ActivateSepaUseCase newInstance(PaymentMethodsRepository methodsRepository) {
    return new ActivateSepaUseCase(methodsRepository);
  }
}
