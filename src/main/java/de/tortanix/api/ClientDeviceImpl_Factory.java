/*
 * Creates a ClientDeviceImpl from the Context supplied by its provider, the only argument its
 * constructor receives.
 */
package de.tortanix.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientDeviceImpl_Factory implements Factory<ClientDeviceImpl> {
  private final Provider<Context> contextProvider;

  private ClientDeviceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call constructs a new instance, so any reuse has to come from scoping around this
   * factory.
   */
  @Override
  public ClientDeviceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ClientDeviceImpl_Factory create(Provider<Context> contextProvider) {
    return new ClientDeviceImpl_Factory(contextProvider);
  }

  public static ClientDeviceImpl newInstance(Context context) {
    return new ClientDeviceImpl(context);
  }
}
