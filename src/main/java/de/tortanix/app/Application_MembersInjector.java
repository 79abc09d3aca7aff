/*
 * Fills the injected fields of an Application. It pulls a CoroutineScope qualified with
 * ApplicationScope and an AppInitializer from their providers and writes each straight into the
 * instance. injectMembers sets the scope before the initializer. The two static setters can also
 * be called separately for a single field.
 */
package de.tortanix.app;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import de.tortanix.coroutine.ApplicationScope;

import kotlinx.coroutines.CoroutineScope;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<AppInitializer> appInitializerProvider;

  private Application_MembersInjector(Provider<CoroutineScope> applicationScopeProvider,
      Provider<AppInitializer> appInitializerProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.appInitializerProvider = appInitializerProvider;
  }

  /**
   * Both fields are assigned directly, so they cannot be private. Nothing on the instance is read
   * or checked before it is overwritten.
   */
  @Override
  public void injectMembers(Application instance) {
    injectApplicationScope(instance, applicationScopeProvider.get());
    injectAppInitializer(instance, appInitializerProvider.get());
  }

  public static MembersInjector<Application> create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<AppInitializer> appInitializerProvider) {
    return new Application_MembersInjector(applicationScopeProvider, appInitializerProvider);
  }

  /**
   * The ApplicationScope qualifier selects the CoroutineScope bound under that qualifier rather
   * than an unqualified CoroutineScope binding.
   */
  @InjectedFieldSignature("de.tortanix.app.Application.applicationScope")
  @ApplicationScope
  public static void injectApplicationScope(Application instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  /**
   * Overwrites appInitializer with the given object and performs no null check.
   */
  @InjectedFieldSignature("de.tortanix.app.Application.appInitializer")
  public static void injectAppInitializer(Application instance, AppInitializer appInitializer) {
    instance.appInitializer = appInitializer;
  }
}
