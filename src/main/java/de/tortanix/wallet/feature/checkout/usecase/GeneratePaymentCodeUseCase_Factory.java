/*
 * Builds GeneratePaymentCodeUseCase objects for Dagger from three providers: one for
 * UserRepository, one for PaymentMethodsRepository and one for TotpGeneratorImpl. create wraps the
 * providers once. Each get call then pulls one value from every provider and passes them, in that
 * order, to newInstance, which runs the constructor. newInstance can also be called directly with
 * dependencies that are already resolved.
 */
package de.tortanix.wallet.feature.checkout.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.repository.UserRepository;
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;
import de.tortanix.wallet.feature.checkout.util.TotpGeneratorImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneratePaymentCodeUseCase_Factory implements Factory<GeneratePaymentCodeUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<TotpGeneratorImpl> totpGeneratorProvider;

  // Private, so instances come only from create. The providers are stored rather than resolved, so
  // no dependency is fetched until get runs.
  private GeneratePaymentCodeUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<TotpGeneratorImpl> totpGeneratorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.totpGeneratorProvider = totpGeneratorProvider;
  }

  @Override
  public GeneratePaymentCodeUseCase get() {
    // Each call constructs a new use case. Whether the three dependencies are shared between calls
    // depends on what the providers return.
    return newInstance(userRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), totpGeneratorProvider.get());
  }

  public static GeneratePaymentCodeUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<TotpGeneratorImpl> totpGeneratorProvider) {
    return new GeneratePaymentCodeUseCase_Factory(userRepositoryProvider, paymentMethodsRepositoryProvider, totpGeneratorProvider);
  }

  public static GeneratePaymentCodeUseCase newInstance(UserRepository userRepository,
      PaymentMethodsRepository paymentMethodsRepository, TotpGeneratorImpl totpGenerator) {
    return new GeneratePaymentCodeUseCase(userRepository, paymentMethodsRepository, totpGenerator);
  }
}
