/*
 * Supplies NotificationManagerOwner instances: create() stores a Context provider, and every get()
 * resolves that provider and hands the Context to newInstance, which calls the constructor
 * directly, so no owner is cached or shared here.
 */
package de.tortanix.push.feature;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationManagerOwner_Factory implements Factory<NotificationManagerOwner> {
  private final Provider<Context> contextProvider;

  /**
   * Private, so create() is the only way to obtain a factory.
   */
  private NotificationManagerOwner_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerOwner get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationManagerOwner_Factory create(Provider<Context> contextProvider) {
    return new NotificationManagerOwner_Factory(contextProvider);
  }

  public static NotificationManagerOwner newInstance(Context context) {
    return new NotificationManagerOwner(context);
  }
}
