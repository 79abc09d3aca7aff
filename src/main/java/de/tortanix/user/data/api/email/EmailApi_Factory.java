/*
 * Supplies EmailApi objects to Dagger. create keeps the ApiClient provider, and get fetches a
 * client from it and hands it to newInstance. That constructs a fresh EmailApi on every call, so
 * any sharing must come from the surrounding bindings.
 */
package de.tortanix.user.data.api.email;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

/**
 * @see EmailApi
 */
public final class EmailApi_Factory implements Factory<EmailApi> {
  private final Provider<ApiClient> apiClientProvider;

  private EmailApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public EmailApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static EmailApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new EmailApi_Factory(apiClientProvider);
  }

  public static EmailApi newInstance(ApiClient apiClient) {
    return new EmailApi(apiClient);
  }
}
