/*
 * Builds AddSepaUseCase objects for Dagger from two providers, one for PaymentMethodsRepository
 * and one for UserRepository. get pulls one value from each and hands both to newInstance, which
 * calls the constructor.
 */
package de.tortanix.wallet.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;

public final class AddSepaUseCase_Factory implements Factory<AddSepaUseCase> {
  private final Provider<PaymentMethodsRepository> methodsRepositoryProvider;

  /**
   * Held alongside the payment methods provider; both are set once in the constructor and never
   * replaced.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private AddSepaUseCase_Factory(Provider<PaymentMethodsRepository> methodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.methodsRepositoryProvider = methodsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddSepaUseCase get() {
    // Argument order must match the constructor, with the payment methods repository first and the
    // user repository second; both providers are asked on each call, so each call yields a new use
    // case.
    return newInstance(methodsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AddSepaUseCase_Factory create(
      Provider<PaymentMethodsRepository> methodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddSepaUseCase_Factory(methodsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Usable without a factory instance, building the use case straight from repositories the caller
   * already holds.
   */
  public static AddSepaUseCase newInstance(PaymentMethodsRepository methodsRepository,
      UserRepository userRepository) {
    return new AddSepaUseCase(methodsRepository, userRepository);
  }
}
