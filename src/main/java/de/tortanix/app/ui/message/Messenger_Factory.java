/*
 * Creates Messenger objects in two steps: the constructor receives a Context, and then the
 * application CoroutineScope is written into the new object's field through
 * Messenger_MembersInjector. newInstance performs only the first step, so code that calls it
 * directly must inject the scope itself.
 */
package de.tortanix.app.ui.message;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class Messenger_Factory implements Factory<Messenger> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private Messenger_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public Messenger get() {
    Messenger instance = newInstance(contextProvider.get());
    // Field injection runs after construction, so the injected scope is not yet set while
    // Messenger's constructor runs.
    Messenger_MembersInjector.injectApplicationScope(instance, applicationScopeProvider.get());
    return instance;
  }

  public static Messenger_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new Messenger_Factory(contextProvider, applicationScopeProvider);
  }

  public static Messenger newInstance(Context context) {
    return new Messenger(context);
  }
}
