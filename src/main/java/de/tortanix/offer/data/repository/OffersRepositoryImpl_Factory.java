/*
 * Builds OffersRepositoryImpl from a local offer data source and a remote offer data source.
 * create() stores both providers. Each get() call then asks them for one source each and passes
 * the pair to newInstance, which constructs the repository. The factory keeps nothing between
 * calls, so each get() call returns a new repository instance.
 */
package de.tortanix.offer.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.offer.data.datasource.OfferLocalDataSource;
import de.tortanix.offer.data.datasource.OfferRemoteDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OffersRepositoryImpl_Factory implements Factory<OffersRepositoryImpl> {
  private final Provider<OfferLocalDataSource> localDataSourceProvider;

  private final Provider<OfferRemoteDataSource> remoteDataSourceProvider;

  private OffersRepositoryImpl_Factory(Provider<OfferLocalDataSource> localDataSourceProvider,
      Provider<OfferRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public OffersRepositoryImpl get() {
    // The local source is fetched before the remote one, following the constructor's parameter
    // order. Swapping the arguments would not compile, because the two types are different.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static OffersRepositoryImpl_Factory create(
      Provider<OfferLocalDataSource> localDataSourceProvider,
      Provider<OfferRemoteDataSource> remoteDataSourceProvider) {
    return new OffersRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static OffersRepositoryImpl newInstance(OfferLocalDataSource localDataSource,
      OfferRemoteDataSource remoteDataSource) {
    return new OffersRepositoryImpl(localDataSource, remoteDataSource);
  }
}
