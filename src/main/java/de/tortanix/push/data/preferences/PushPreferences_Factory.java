/*
 * Supplies PushPreferences instances built from an Android Context obtained through a provider.
 * create wraps the provider, and each get call constructs a new PushPreferences via newInstance.
 */
package de.tortanix.push.data.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushPreferences_Factory implements Factory<PushPreferences> {
  private final Provider<Context> contextProvider;

  private PushPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static PushPreferences_Factory create(Provider<Context> contextProvider) {
    return new PushPreferences_Factory(contextProvider);
  }

  public static PushPreferences newInstance(Context context) {
    return new PushPreferences(context);
  }
}
