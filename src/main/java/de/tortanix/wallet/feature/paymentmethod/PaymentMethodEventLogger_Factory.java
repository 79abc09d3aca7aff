/*
 * Builds PaymentMethodEventLogger objects for Dagger. create wraps an AnalyticsRepository
 * provider, and each get pulls a repository from it and passes it to newInstance, which builds a
 * new logger on every call.
 */
package de.tortanix.wallet.feature.paymentmethod;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class PaymentMethodEventLogger_Factory implements Factory<PaymentMethodEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private PaymentMethodEventLogger_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public PaymentMethodEventLogger get() {
    // The repository is requested only when a logger is needed, not when the factory is created.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static PaymentMethodEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new PaymentMethodEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static PaymentMethodEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new PaymentMethodEventLogger(analyticsRepository);
  }
}
