/*
 * Supplies NotificationApi objects to Dagger. create keeps the ApiClient provider, and get
 * resolves a client and passes it to newInstance, which wraps it in a new NotificationApi. Whether
 * successive instances share one ApiClient depends only on that provider.
 */
package de.tortanix.user.data.api.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

/**
 * @see NotificationApi
 */
public final class NotificationApi_Factory implements Factory<NotificationApi> {
  private final Provider<ApiClient> apiClientProvider;

  private NotificationApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public NotificationApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static NotificationApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new NotificationApi_Factory(apiClientProvider);
  }

  public static NotificationApi newInstance(ApiClient apiClient) {
    return new NotificationApi(apiClient);
  }
}
