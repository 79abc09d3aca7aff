/*
 * Dagger factory for TermsApi: create stores the ApiClient provider, and every get asks it for a
 * client and passes that to newInstance, which calls the TermsApi constructor.
 */
package de.tortanix.terms.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class TermsApi_Factory implements Factory<TermsApi> {
  private final Provider<ApiClient> apiClientProvider;

  private TermsApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TermsApi get() {
    // A new TermsApi comes back on each call; no instance is kept.
    return newInstance(apiClientProvider.get());
  }

  public static TermsApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new TermsApi_Factory(apiClientProvider);
  }

  public static TermsApi newInstance(ApiClient apiClient) {
    return new TermsApi(apiClient);
  }
}
