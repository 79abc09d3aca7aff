/*
 * Assembles CardRepositoryImpl from three injected providers: a CoroutineScope plus the card local
 * and remote data sources. create captures the providers without calling them. Only get resolves
 * them, in the order scope, local, remote, and hands the values to the constructor through
 * newInstance. Each get call constructs a new repository object.
 */
package de.tortanix.bela.bcc.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.data.datasource.CardLocalDataSource;
import de.tortanix.bela.bcc.data.datasource.CardRemoteDataSource;

import kotlinx.coroutines.CoroutineScope;

public final class CardRepositoryImpl_Factory implements Factory<CardRepositoryImpl> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CardLocalDataSource> localDataSourceProvider;

  private final Provider<CardRemoteDataSource> remoteDataSourceProvider;

  private CardRepositoryImpl_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<CardLocalDataSource> localDataSourceProvider,
      Provider<CardRemoteDataSource> remoteDataSourceProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CardRepositoryImpl get() {
    // The argument order must match the constructor's parameter order: scope, then local source,
    // then remote source.
    return newInstance(externalScopeProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static CardRepositoryImpl_Factory create(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CardLocalDataSource> localDataSourceProvider,
      Provider<CardRemoteDataSource> remoteDataSourceProvider) {
    return new CardRepositoryImpl_Factory(externalScopeProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies, bypassing the
   * providers.
   */
  public static CardRepositoryImpl newInstance(CoroutineScope externalScope,
      CardLocalDataSource localDataSource, CardRemoteDataSource remoteDataSource) {
    return new CardRepositoryImpl(externalScope, localDataSource, remoteDataSource);
  }
}
