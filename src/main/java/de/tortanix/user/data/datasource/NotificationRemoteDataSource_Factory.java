/*
 * Supplies NotificationRemoteDataSource objects over a NotificationApi. create stores the API
 * provider, and get resolves an API through it and passes it to newInstance. Each call constructs
 * a separate data source around that API.
 */
package de.tortanix.user.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.data.api.notification.NotificationApi;

/**
 * @see NotificationRemoteDataSource
 */
public final class NotificationRemoteDataSource_Factory implements Factory<NotificationRemoteDataSource> {
  private final Provider<NotificationApi> apiProvider;

  private NotificationRemoteDataSource_Factory(Provider<NotificationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationRemoteDataSource get() {
    // The provider is asked again on each call, so two data sources share one NotificationApi only
    // if the binding returns the same object.
    return newInstance(apiProvider.get());
  }

  public static NotificationRemoteDataSource_Factory create(
      Provider<NotificationApi> apiProvider) {
    return new NotificationRemoteDataSource_Factory(apiProvider);
  }

  public static NotificationRemoteDataSource newInstance(NotificationApi api) {
    return new NotificationRemoteDataSource(api);
  }
}
