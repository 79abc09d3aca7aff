/*
 * Creates OfferApi objects from an ApiClient provider. create() stores the provider. Each get()
 * call then asks the provider for a client and passes it to newInstance, which constructs a new
 * OfferApi. newInstance can also be called directly with a client.
 */
package de.tortanix.offer.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfferApi_Factory implements Factory<OfferApi> {
  private final Provider<ApiClient> apiClientProvider;

  private OfferApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public OfferApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static OfferApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new OfferApi_Factory(apiClientProvider);
  }

  public static OfferApi newInstance(ApiClient apiClient) {
    return new OfferApi(apiClient);
  }
}
