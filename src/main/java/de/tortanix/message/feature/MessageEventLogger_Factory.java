/*
 * Supplies MessageEventLogger instances for Dagger. get pulls an AnalyticsRepository from the
 * stored provider and passes it to newInstance, so each call yields a new logger over whatever
 * repository the provider returns.
 */
package de.tortanix.message.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class MessageEventLogger_Factory implements Factory<MessageEventLogger> {
  /**
   * Read only in get, so the analytics repository is not resolved until a logger is requested.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private MessageEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public MessageEventLogger get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static MessageEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new MessageEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static MessageEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new MessageEventLogger(analyticsRepository);
  }
}
