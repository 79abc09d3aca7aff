/*
 * Supplies PasswordApi objects to Dagger. create stores the ApiClient provider. Each get call
 * resolves a client through it and passes the client to newInstance, so every call constructs a
 * separate PasswordApi over that client.
 */
package de.tortanix.user.data.api.password;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

/**
 * @see PasswordApi
 */
public final class PasswordApi_Factory implements Factory<PasswordApi> {
  private final Provider<ApiClient> apiClientProvider;

  private PasswordApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PasswordApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static PasswordApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new PasswordApi_Factory(apiClientProvider);
  }

  public static PasswordApi newInstance(ApiClient apiClient) {
    return new PasswordApi(apiClient);
  }
}
