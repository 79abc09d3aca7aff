/*
 * Supplies TermsApi objects to Dagger. create holds on to the ApiClient provider, and get resolves
 * a client and passes it to newInstance. That yields a newly constructed TermsApi on each call.
 */
package de.tortanix.user.data.api.terms;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

/**
 * @see TermsApi
 */
public final class TermsApi_Factory implements Factory<TermsApi> {
  private final Provider<ApiClient> apiClientProvider;

  private TermsApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TermsApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static TermsApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new TermsApi_Factory(apiClientProvider);
  }

  public static TermsApi newInstance(ApiClient apiClient) {
    return new TermsApi(apiClient);
  }
}
