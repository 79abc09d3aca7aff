/*
 * Fills a SubscribeStoreFragment's locationProvider field with a LocationRepository under Dagger's
 * MembersInjector contract. create wraps a Provider, and each injectMembers call asks that
 * Provider for an instance and passes it to the static setter.
 */
package de.tortanix.bela.presentation.merchant;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import de.tortanix.repository.LocationRepository;

public final class SubscribeStoreFragment_MembersInjector implements MembersInjector<SubscribeStoreFragment> {
  private final Provider<LocationRepository> locationProvider;

  private SubscribeStoreFragment_MembersInjector(Provider<LocationRepository> locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public void injectMembers(SubscribeStoreFragment instance) {
    // get() runs on every injection, so whether fragments share one repository depends on how the
    // Provider is scoped.
    injectLocationProvider(instance, locationProvider.get());
  }

  public static MembersInjector<SubscribeStoreFragment> create(
      Provider<LocationRepository> locationProvider) {
    return new SubscribeStoreFragment_MembersInjector(locationProvider);
  }

  @InjectedFieldSignature("de.tortanix.bela.presentation.merchant.SubscribeStoreFragment.locationProvider")
  public static void injectLocationProvider(SubscribeStoreFragment instance,
      LocationRepository locationProvider) {
    // Writes the field directly, so it must stay visible within this package rather than private.
    instance.locationProvider = locationProvider;
  }
}
