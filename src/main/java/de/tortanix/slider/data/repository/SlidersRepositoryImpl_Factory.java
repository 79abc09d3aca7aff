/*
 * Supplies SlidersRepositoryImpl objects to the dependency graph and wires a local and a remote
 * slider data source into one repository. create stores one provider for each source, and each get
 * call resolves the local source first, then the remote one, and hands both to newInstance.
 */
package de.tortanix.slider.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.slider.data.datasource.SliderLocalDataSource;
import de.tortanix.slider.data.datasource.SliderRemoteDataSource;

public final class SlidersRepositoryImpl_Factory implements Factory<SlidersRepositoryImpl> {
  private final Provider<SliderLocalDataSource> localDataSourceProvider;

  private final Provider<SliderRemoteDataSource> remoteDataSourceProvider;

  private SlidersRepositoryImpl_Factory(Provider<SliderLocalDataSource> localDataSourceProvider,
      Provider<SliderRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SlidersRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static SlidersRepositoryImpl_Factory create(
      Provider<SliderLocalDataSource> localDataSourceProvider,
      Provider<SliderRemoteDataSource> remoteDataSourceProvider) {
    return new SlidersRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Arguments reach the constructor in the same order, local then remote. The two parameter types
   * differ, so the compiler rejects a swapped order.
   */
  public static SlidersRepositoryImpl newInstance(SliderLocalDataSource localDataSource,
      SliderRemoteDataSource remoteDataSource) {
    return new SlidersRepositoryImpl(localDataSource, remoteDataSource);
  }
}
