/*
 * Creates AirshipPushProvider instances from a Context supplied by the injected provider. get()
 * reads the provider on every call and newInstance invokes the constructor. The constructor is
 * private, so create() is the only public way to obtain the factory.
 */
package de.tortanix.external.airship;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AirshipPushProvider_Factory implements Factory<AirshipPushProvider> {
  private final Provider<Context> contextProvider;

  private AirshipPushProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AirshipPushProvider get() {
    return newInstance(contextProvider.get());
  }

  public static AirshipPushProvider_Factory create(Provider<Context> contextProvider) {
    return new AirshipPushProvider_Factory(contextProvider);
  }

  public static AirshipPushProvider newInstance(Context context) {
    return new AirshipPushProvider(context);
  }
}
