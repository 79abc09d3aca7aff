/*
 * Supplies NotificationDispatcher instances on demand: create() wraps a Context provider, and each
 * get() asks that provider for a Context and passes it to newInstance, which always constructs a
 * new dispatcher.
 */
package de.tortanix.push.feature;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationDispatcher_Factory implements Factory<NotificationDispatcher> {
  /**
   * Held unresolved, so no Context is fetched until get() runs.
   */
  private final Provider<Context> contextProvider;

  private NotificationDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDispatcher get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationDispatcher_Factory create(Provider<Context> contextProvider) {
    return new NotificationDispatcher_Factory(contextProvider);
  }

  public static NotificationDispatcher newInstance(Context context) {
    return new NotificationDispatcher(context);
  }
}
