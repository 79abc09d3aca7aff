/*
 * Supplies CheckoutPaymentMethodListViewModel objects to Dagger. create stores three providers,
 * for authentication, the checkout payment-method lookup and the event logger. Each get asks every
 * provider for a value and passes the values to newInstance, which calls the constructor.
 * newInstance can also be called directly with ready-made dependencies, which skips the providers.
 */
package de.tortanix.wallet.feature.paymentmethod.checkout;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.wallet.domain.usecase.GetCheckoutPaymentMethodsUseCase;
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger;

public final class CheckoutPaymentMethodListViewModel_Factory implements Factory<CheckoutPaymentMethodListViewModel> {
  /**
   * The three provider fields are set once in the constructor and never reassigned, so one factory
   * always draws from the same sources.
   */
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetCheckoutPaymentMethodsUseCase> getPaymentMethodsProvider;

  private final Provider<PaymentMethodEventLogger> eventLoggerProvider;

  private CheckoutPaymentMethodListViewModel_Factory(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetCheckoutPaymentMethodsUseCase> getPaymentMethodsProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CheckoutPaymentMethodListViewModel get() {
    // All three providers are queried on every call, so each view model receives whatever they
    // return at that moment. The argument order must match the constructor's parameter order.
    return newInstance(authenticationProvider.get(), getPaymentMethodsProvider.get(), eventLoggerProvider.get());
  }

  public static CheckoutPaymentMethodListViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetCheckoutPaymentMethodsUseCase> getPaymentMethodsProvider,
      Provider<PaymentMethodEventLogger> eventLoggerProvider) {
    return new CheckoutPaymentMethodListViewModel_Factory(authenticationProvider, getPaymentMethodsProvider, eventLoggerProvider);
  }

  public static CheckoutPaymentMethodListViewModel newInstance(AuthenticationUseCase authentication,
      GetCheckoutPaymentMethodsUseCase getPaymentMethods, PaymentMethodEventLogger eventLogger) {
    return new CheckoutPaymentMethodListViewModel(authentication, getPaymentMethods, eventLogger);
  }
}
