/*
 * Exposes AirshipPushProvider as the PushRepository binding. get() takes a provider instance and
 * passes it through AirshipModule.INSTANCE.providerPushProvider, so code that injects
 * PushRepository receives whatever that module method returns.
 */
package de.tortanix.external.airship;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.push.domain.repository.PushRepository;

public final class AirshipModule_ProviderPushProviderFactory implements Factory<PushRepository> {
  private final Provider<AirshipPushProvider> pushProvider;

  private AirshipModule_ProviderPushProviderFactory(Provider<AirshipPushProvider> pushProvider) {
    this.pushProvider = pushProvider;
  }

  @Override
  public PushRepository get() {
    return providerPushProvider(pushProvider.get());
  }

  public static AirshipModule_ProviderPushProviderFactory create(
      Provider<AirshipPushProvider> pushProvider) {
    return new AirshipModule_ProviderPushProviderFactory(pushProvider);
  }

  public static PushRepository providerPushProvider(AirshipPushProvider pushProvider) {
    // If the module method returns null, the check throws a NullPointerException right here
    // instead of letting null reach a consumer later.
    return Preconditions.checkNotNullFromProvides(AirshipModule.INSTANCE.providerPushProvider(pushProvider));
  }
}
