/*
 * Fills the applicationScope field of an existing Messenger with the CoroutineScope qualified as
 * ApplicationScope. injectMembers fetches a scope from the provider given to create() and writes
 * it through the static injectApplicationScope, which Messenger_Factory also calls right after
 * construction.
 */
package de.tortanix.app.ui.message;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import de.tortanix.coroutine.ApplicationScope;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the provider for the ApplicationScope-qualified scope; each injectMembers call resolves it
 * again.
 */
public final class Messenger_MembersInjector implements MembersInjector<Messenger> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private Messenger_MembersInjector(Provider<CoroutineScope> applicationScopeProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public void injectMembers(Messenger instance) {
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  public static MembersInjector<Messenger> create(
      Provider<CoroutineScope> applicationScopeProvider) {
    return new Messenger_MembersInjector(applicationScopeProvider);
  }

  /**
   * The annotation names the field this method writes, and the qualifier ties it to the
   * ApplicationScope binding. Assigning the field directly requires it to be visible from this
   * package, so it cannot be made private.
   */
  @InjectedFieldSignature("de.tortanix.app.ui.message.Messenger.applicationScope")
  @ApplicationScope
  public static void injectApplicationScope(Messenger instance, CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
