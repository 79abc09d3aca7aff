/*
 * Supplies a PaymentMethodsRepository to Dagger by taking a PaymentMethodsRepositoryImpl from a
 * provider and routing it through WalletModule's providePaymentMethodsRepository, which returns
 * the object bound to the interface.
 */
package de.tortanix.wallet.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.wallet.data.repository.PaymentMethodsRepositoryImpl;
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;

public final class WalletModule_ProvidePaymentMethodsRepositoryFactory implements Factory<PaymentMethodsRepository> {
  private final Provider<PaymentMethodsRepositoryImpl> repositoryProvider;

  private WalletModule_ProvidePaymentMethodsRepositoryFactory(
      Provider<PaymentMethodsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentMethodsRepository get() {
    // Each call asks the provider again and keeps nothing, so reuse of one implementation depends
    // only on the provider's scope.
    return providePaymentMethodsRepository(repositoryProvider.get());
  }

  public static WalletModule_ProvidePaymentMethodsRepositoryFactory create(
      Provider<PaymentMethodsRepositoryImpl> repositoryProvider) {
    return new WalletModule_ProvidePaymentMethodsRepositoryFactory(repositoryProvider);
  }

  public static PaymentMethodsRepository providePaymentMethodsRepository(
      PaymentMethodsRepositoryImpl repository) {
    // A null result from the module method becomes a NullPointerException thrown by
    // checkNotNullFromProvides rather than a null return.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.providePaymentMethodsRepository(repository));
  }
}
