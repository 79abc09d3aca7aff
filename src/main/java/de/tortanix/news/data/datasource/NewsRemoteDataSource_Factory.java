/*
 * Dagger factory that produces a NewsRemoteDataSource wrapped around a NewsApi. get takes the API
 * from its provider and delegates to newInstance, which calls the constructor directly.
 */
package de.tortanix.news.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.news.data.api.NewsApi;

public final class NewsRemoteDataSource_Factory implements Factory<NewsRemoteDataSource> {
  private final Provider<NewsApi> apiProvider;

  private NewsRemoteDataSource_Factory(Provider<NewsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NewsRemoteDataSource get() {
    // The NewsApi comes fresh from the provider on each call instead of being cached in this
    // factory.
    return newInstance(apiProvider.get());
  }

  public static NewsRemoteDataSource_Factory create(Provider<NewsApi> apiProvider) {
    return new NewsRemoteDataSource_Factory(apiProvider);
  }

  public static NewsRemoteDataSource newInstance(NewsApi api) {
    return new NewsRemoteDataSource(api);
  }
}
