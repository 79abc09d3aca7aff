/*
 * Builds AnonymousUserImpl: on every call, get resolves a Context from the stored provider and
 * passes it to newInstance, which invokes the constructor. Only create can build the factory,
 * because the constructor is private.
 */
package de.tortanix.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnonymousUserImpl_Factory implements Factory<AnonymousUserImpl> {
  private final Provider<Context> contextProvider;

  private AnonymousUserImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnonymousUserImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AnonymousUserImpl_Factory create(Provider<Context> contextProvider) {
    return new AnonymousUserImpl_Factory(contextProvider);
  }

  public static AnonymousUserImpl newInstance(Context context) {
    return new AnonymousUserImpl(context);
  }
}
