/*
 * Creates a ShortcutsRepository from the Context supplied by its provider, the only argument its
 * constructor takes.
 */
package de.tortanix.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShortcutsRepository_Factory implements Factory<ShortcutsRepository> {
  private final Provider<Context> contextProvider;

  private ShortcutsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context provider is queried, and a new ShortcutsRepository constructed, on every call. Any
   * reuse has to come from scoping around this factory.
   */
  @Override
  public ShortcutsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ShortcutsRepository_Factory create(Provider<Context> contextProvider) {
    return new ShortcutsRepository_Factory(contextProvider);
  }

  public static ShortcutsRepository newInstance(Context context) {
    return new ShortcutsRepository(context);
  }
}
