/*
 * Produces TransactionEventLogger objects whose only dependency is an AnalyticsRepository. get()
 * reads the repository from its provider and passes it to newInstance, which calls the
 * constructor; create() builds the factory from that provider.
 */
package de.tortanix.wallet.feature.transaction;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class TransactionEventLogger_Factory implements Factory<TransactionEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private TransactionEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public TransactionEventLogger get() {
    // Every call constructs a new logger, so any sharing of a single logger has to come from
    // scoping outside this class.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static TransactionEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new TransactionEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static TransactionEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new TransactionEventLogger(analyticsRepository);
  }
}
