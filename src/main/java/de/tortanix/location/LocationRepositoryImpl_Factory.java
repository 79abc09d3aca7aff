/*
 * Builds a LocationRepositoryImpl from a Context. The Context is fetched through the provider when
 * get() runs, not when create() builds the factory, so the Context only has to be available by
 * first use, and each call constructs a new object.
 */
package de.tortanix.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private LocationRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new LocationRepositoryImpl_Factory(contextProvider);
  }

  public static LocationRepositoryImpl newInstance(Context context) {
    return new LocationRepositoryImpl(context);
  }
}
