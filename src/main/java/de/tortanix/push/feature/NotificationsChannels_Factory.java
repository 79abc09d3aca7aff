/*
 * Supplies NotificationsChannels objects by resolving a stored Context provider on each get() and
 * passing the result to newInstance, which builds a new NotificationsChannels every time.
 */
package de.tortanix.push.feature;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsChannels_Factory implements Factory<NotificationsChannels> {
  private final Provider<Context> contextProvider;

  private NotificationsChannels_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsChannels get() {
    // The provider is queried anew per call, so two get() calls receive whatever Context objects
    // the provider yields at those moments.
    return newInstance(contextProvider.get());
  }

  public static NotificationsChannels_Factory create(Provider<Context> contextProvider) {
    return new NotificationsChannels_Factory(contextProvider);
  }

  public static NotificationsChannels newInstance(Context context) {
    return new NotificationsChannels(context);
  }
}
