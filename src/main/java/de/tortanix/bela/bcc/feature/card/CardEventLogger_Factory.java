/*
 * Builds CardEventLogger objects on top of an AnalyticsRepository. create stores the provider, and
 * each get fetches a repository and passes it to newInstance, which calls the constructor.
 */
package de.tortanix.bela.bcc.feature.card;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class CardEventLogger_Factory implements Factory<CardEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private CardEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public CardEventLogger get() {
    // The repository is requested anew on every call; the factory keeps no logger between calls.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static CardEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new CardEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static CardEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new CardEventLogger(analyticsRepository);
  }
}
