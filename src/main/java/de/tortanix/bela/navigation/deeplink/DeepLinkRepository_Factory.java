/*
 * Supplies DeepLinkRepository instances to Dagger. create stores a Context provider. Each get call
 * fetches a Context from it and hands that Context to newInstance, which calls the repository
 * constructor.
 */
package de.tortanix.bela.navigation.deeplink;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkRepository_Factory implements Factory<DeepLinkRepository> {
  private final Provider<Context> contextProvider;

  private DeepLinkRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeepLinkRepository get() {
    return newInstance(contextProvider.get());
  }

  public static DeepLinkRepository_Factory create(Provider<Context> contextProvider) {
    return new DeepLinkRepository_Factory(contextProvider);
  }

  // Builds a repository directly when a Context is already at hand, with no provider.
  public static DeepLinkRepository newInstance(Context context) {
    return new DeepLinkRepository(context);
  }
}
