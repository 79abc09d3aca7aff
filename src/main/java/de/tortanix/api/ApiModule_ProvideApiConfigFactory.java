/*
 * Exposes the Config interface by fetching an ApiConfigImpl from its provider and routing it
 * through ApiModule's provideApiConfig binding.
 */
package de.tortanix.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideApiConfigFactory implements Factory<Config> {
  private final Provider<ApiConfigImpl> configProvider;

  private ApiModule_ProvideApiConfigFactory(Provider<ApiConfigImpl> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Config get() {
    return provideApiConfig(configProvider.get());
  }

  public static ApiModule_ProvideApiConfigFactory create(
      Provider<ApiConfigImpl> configProvider) {
    return new ApiModule_ProvideApiConfigFactory(configProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null Config never
   * reaches code that depends on it.
   */
  public static Config provideApiConfig(ApiConfigImpl config) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiConfig(config));
  }
}
