/*
 * Dagger factory for TermsRepositoryImpl, whose single dependency is a TermsRemoteDataSource.
 * create stores that provider, and get resolves it and constructs the repository through
 * newInstance.
 */
package de.tortanix.terms.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.terms.data.datasource.TermsRemoteDataSource;

public final class TermsRepositoryImpl_Factory implements Factory<TermsRepositoryImpl> {
  private final Provider<TermsRemoteDataSource> remoteDataSourceProvider;

  private TermsRepositoryImpl_Factory(Provider<TermsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TermsRepositoryImpl get() {
    // TermsRepositoryImpl is the type that TermsModule_ProvideTermsRepositoryFactory takes in and
    // exposes as TermsRepository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static TermsRepositoryImpl_Factory create(
      Provider<TermsRemoteDataSource> remoteDataSourceProvider) {
    return new TermsRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static TermsRepositoryImpl newInstance(TermsRemoteDataSource remoteDataSource) {
    return new TermsRepositoryImpl(remoteDataSource);
  }
}
