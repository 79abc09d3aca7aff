/*
 * Supplies PushLocalDataSource instances backed by PushPreferences obtained from a provider when
 * get is called.
 */
package de.tortanix.push.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.push.data.preferences.PushPreferences;

public final class PushLocalDataSource_Factory implements Factory<PushLocalDataSource> {
  private final Provider<PushPreferences> preferencesProvider;

  private PushLocalDataSource_Factory(Provider<PushPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PushLocalDataSource get() {
    // Each call yields a new PushLocalDataSource. The preferences object is requested again from
    // the provider, so whether it is shared across data sources is up to that provider.
    return newInstance(preferencesProvider.get());
  }

  public static PushLocalDataSource_Factory create(Provider<PushPreferences> preferencesProvider) {
    return new PushLocalDataSource_Factory(preferencesProvider);
  }

  public static PushLocalDataSource newInstance(PushPreferences preferences) {
    return new PushLocalDataSource(preferences);
  }
}
