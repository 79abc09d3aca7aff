/*
 * Builds StoreSubscriptionRemoteDataSource instances from a UserApi provider. create stores the
 * provider, and each get call resolves it and passes the API to newInstance, which calls the
 * constructor.
 */
package de.tortanix.store.subscription.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.data.api.user.UserApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StoreSubscriptionRemoteDataSource_Factory implements Factory<StoreSubscriptionRemoteDataSource> {
  private final Provider<UserApi> apiProvider;

  private StoreSubscriptionRemoteDataSource_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StoreSubscriptionRemoteDataSource get() {
    // The API is resolved on each call, so how many data sources share one UserApi depends on that
    // provider's scope.
    return newInstance(apiProvider.get());
  }

  public static StoreSubscriptionRemoteDataSource_Factory create(Provider<UserApi> apiProvider) {
    return new StoreSubscriptionRemoteDataSource_Factory(apiProvider);
  }

  public static StoreSubscriptionRemoteDataSource newInstance(UserApi api) {
    return new StoreSubscriptionRemoteDataSource(api);
  }
}
