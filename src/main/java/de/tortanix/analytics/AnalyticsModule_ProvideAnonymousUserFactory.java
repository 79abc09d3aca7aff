/*
 * Exposes AnonymousUserImpl as AnonymousUser: get resolves the implementation from its provider
 * and routes it through AnalyticsModule.INSTANCE.provideAnonymousUser. The private constructor
 * leaves create as the only way to build the factory.
 */
package de.tortanix.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsModule_ProvideAnonymousUserFactory implements Factory<AnonymousUser> {
  private final Provider<AnonymousUserImpl> anonymousUserProvider;

  private AnalyticsModule_ProvideAnonymousUserFactory(
      Provider<AnonymousUserImpl> anonymousUserProvider) {
    this.anonymousUserProvider = anonymousUserProvider;
  }

  @Override
  public AnonymousUser get() {
    return provideAnonymousUser(anonymousUserProvider.get());
  }

  public static AnalyticsModule_ProvideAnonymousUserFactory create(
      Provider<AnonymousUserImpl> anonymousUserProvider) {
    return new AnalyticsModule_ProvideAnonymousUserFactory(anonymousUserProvider);
  }

  public static AnonymousUser provideAnonymousUser(AnonymousUserImpl anonymousUser) {
    // A null from the module method makes checkNotNullFromProvides throw rather than pass null on.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnonymousUser(anonymousUser));
  }
}
