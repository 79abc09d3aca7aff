/*
 * Produces an OrganizationApi bound to the ApiClient its provider returns. create() captures the
 * provider, which is only asked when get() runs. Each get() builds a new OrganizationApi, so any
 * sharing of clients depends on how the ApiClient provider behaves.
 */
package de.tortanix.merchant.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class OrganizationApi_Factory implements Factory<OrganizationApi> {
  private final Provider<ApiClient> apiClientProvider;

  private OrganizationApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public OrganizationApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static OrganizationApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new OrganizationApi_Factory(apiClientProvider);
  }

  public static OrganizationApi newInstance(ApiClient apiClient) {
    return new OrganizationApi(apiClient);
  }
}
