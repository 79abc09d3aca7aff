/*
 * Supplies PushRemoteDataSource instances that combine a PushApi with a PushRepository, both read
 * from providers at get time.
 */
package de.tortanix.push.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.push.data.api.PushApi;
import de.tortanix.push.domain.repository.PushRepository;

public final class PushRemoteDataSource_Factory implements Factory<PushRemoteDataSource> {
  private final Provider<PushApi> apiProvider;

  private final Provider<PushRepository> pushProvider;

  private PushRemoteDataSource_Factory(Provider<PushApi> apiProvider,
      Provider<PushRepository> pushProvider) {
    this.apiProvider = apiProvider;
    this.pushProvider = pushProvider;
  }

  @Override
  public PushRemoteDataSource get() {
    // Java evaluates arguments left to right, so the api provider is queried before the repository
    // provider. Neither provider is touched before get runs.
    return newInstance(apiProvider.get(), pushProvider.get());
  }

  public static PushRemoteDataSource_Factory create(Provider<PushApi> apiProvider,
      Provider<PushRepository> pushProvider) {
    return new PushRemoteDataSource_Factory(apiProvider, pushProvider);
  }

  public static PushRemoteDataSource newInstance(PushApi api, PushRepository push) {
    return new PushRemoteDataSource(api, push);
  }
}
