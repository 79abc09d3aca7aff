/*
 * Constructs a CampaignApi around the ApiClient obtained from its provider. create() wraps the
 * provider once, and each get() builds a new CampaignApi with whatever ApiClient the provider
 * returns at that moment.
 */
package de.tortanix.loyalty.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class CampaignApi_Factory implements Factory<CampaignApi> {
  private final Provider<ApiClient> apiClientProvider;

  private CampaignApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CampaignApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static CampaignApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new CampaignApi_Factory(apiClientProvider);
  }

  public static CampaignApi newInstance(ApiClient apiClient) {
    return new CampaignApi(apiClient);
  }
}
