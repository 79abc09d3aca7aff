/*
 * Creates OfferRemoteDataSource objects. create() stores an OfferApi provider, and each get() call
 * asks that provider for an api and passes it to newInstance, which constructs the data source. No
 * result is kept between calls.
 */
package de.tortanix.offer.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.offer.data.api.OfferApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfferRemoteDataSource_Factory implements Factory<OfferRemoteDataSource> {
  private final Provider<OfferApi> apiProvider;

  private OfferRemoteDataSource_Factory(Provider<OfferApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OfferRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static OfferRemoteDataSource_Factory create(Provider<OfferApi> apiProvider) {
    return new OfferRemoteDataSource_Factory(apiProvider);
  }

  public static OfferRemoteDataSource newInstance(OfferApi api) {
    return new OfferRemoteDataSource(api);
  }
}
