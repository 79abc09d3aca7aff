/*
 * Creates CouponEventLogger objects for Dagger from a provider of AnalyticsRepository. create
 * stores the provider, and each get fetches a repository and hands it to newInstance, which calls
 * the constructor. Only the provider is kept, so each get returns a new logger.
 */
package de.tortanix.coupon.feature.event;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class CouponEventLogger_Factory implements Factory<CouponEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private CouponEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public CouponEventLogger get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static CouponEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new CouponEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static CouponEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new CouponEventLogger(analyticsRepository);
  }
}
