/*
 * Creates ApiPreferences from the Context supplied by its provider, the single argument passed to
 * its constructor.
 */
package de.tortanix.api.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiPreferences_Factory implements Factory<ApiPreferences> {
  private final Provider<Context> contextProvider;

  private ApiPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Constructs a new ApiPreferences on every call, so sharing one instance has to come from how
   * this factory is wrapped.
   */
  @Override
  public ApiPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static ApiPreferences_Factory create(Provider<Context> contextProvider) {
    return new ApiPreferences_Factory(contextProvider);
  }

  public static ApiPreferences newInstance(Context context) {
    return new ApiPreferences(context);
  }
}
