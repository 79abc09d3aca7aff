/*
 * Builds the Firebase object from an Android Context and an AnonymousUser. create() only stores
 * the two providers and resolves neither. Each get() call queries both providers, passes the
 * results to newInstance, and gets back a newly constructed Firebase.
 */
package de.tortanix.external.firebase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnonymousUser;

public final class Firebase_Factory implements Factory<Firebase> {
  private final Provider<Context> contextProvider;

  private final Provider<AnonymousUser> anonymousUserProvider;

  private Firebase_Factory(Provider<Context> contextProvider,
      Provider<AnonymousUser> anonymousUserProvider) {
    this.contextProvider = contextProvider;
    this.anonymousUserProvider = anonymousUserProvider;
  }

  @Override
  public Firebase get() {
    // Java evaluates arguments left to right, so the context provider is always queried before the
    // anonymous-user provider.
    return newInstance(contextProvider.get(), anonymousUserProvider.get());
  }

  public static Firebase_Factory create(Provider<Context> contextProvider,
      Provider<AnonymousUser> anonymousUserProvider) {
    return new Firebase_Factory(contextProvider, anonymousUserProvider);
  }

  public static Firebase newInstance(Context context, AnonymousUser anonymousUser) {
    return new Firebase(context, anonymousUser);
  }
}
