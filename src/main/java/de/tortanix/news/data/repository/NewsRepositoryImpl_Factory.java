/*
 * Dagger factory that builds NewsRepositoryImpl from a local and a remote news data source, each
 * taken from its own provider. Its product is the type that
 * NewsModule_ProvideNewsRepositoryFactory accepts when it supplies the NewsRepository interface.
 */
package de.tortanix.news.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.news.data.datasource.NewsLocalDataSource;
import de.tortanix.news.data.datasource.NewsRemoteDataSource;

public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  private final Provider<NewsLocalDataSource> localDataSourceProvider;

  private final Provider<NewsRemoteDataSource> remoteDataSourceProvider;

  private NewsRepositoryImpl_Factory(Provider<NewsLocalDataSource> localDataSourceProvider,
      Provider<NewsRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NewsRepositoryImpl get() {
    // The local source is resolved before the remote one, matching the constructor's parameter
    // order, and both are looked up again on every call.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static NewsRepositoryImpl_Factory create(
      Provider<NewsLocalDataSource> localDataSourceProvider,
      Provider<NewsRemoteDataSource> remoteDataSourceProvider) {
    return new NewsRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static NewsRepositoryImpl newInstance(NewsLocalDataSource localDataSource,
      NewsRemoteDataSource remoteDataSource) {
    return new NewsRepositoryImpl(localDataSource, remoteDataSource);
  }
}
