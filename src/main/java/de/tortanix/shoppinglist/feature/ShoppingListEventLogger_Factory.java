/*
 * Creates ShoppingListEventLogger objects for Dagger, wiring in an AnalyticsRepository rather than
 * the ShoppingListRepository that the use case factories take. get reads the stored provider, and
 * newInstance calls the constructor.
 */
package de.tortanix.shoppinglist.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class ShoppingListEventLogger_Factory implements Factory<ShoppingListEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private ShoppingListEventLogger_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ShoppingListEventLogger get() {
    // Nothing is cached, so each call yields a new logger instance.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static ShoppingListEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ShoppingListEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static ShoppingListEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new ShoppingListEventLogger(analyticsRepository);
  }
}
