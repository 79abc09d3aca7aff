/*
 * Builds a PublishMode: get takes a Context from the held provider and passes it to newInstance,
 * which calls the constructor. newInstance can also be called directly with a Context.
 */
package de.tortanix;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PublishMode_Factory implements Factory<PublishMode> {
  private final Provider<Context> contextProvider;

  private PublishMode_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PublishMode get() {
    return newInstance(contextProvider.get());
  }

  public static PublishMode_Factory create(Provider<Context> contextProvider) {
    return new PublishMode_Factory(contextProvider);
  }

  public static PublishMode newInstance(Context context) {
    return new PublishMode(context);
  }
}
