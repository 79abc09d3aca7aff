/*
 * Builds PaymentMethodsRepositoryImpl objects for Dagger from four providers: a CoroutineScope, an
 * ApiClient, and local and remote payment-method data sources. create() stores the providers,
 * get() resolves all four and hands them to newInstance(), and newInstance() calls the constructor
 * directly, so it can also be used with ready-made arguments and no providers.
 */
package de.tortanix.wallet.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;
import de.tortanix.wallet.data.datasource.pm.PaymentMethodLocalDataSource;
import de.tortanix.wallet.data.datasource.pm.PaymentMethodRemoteDataSource;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentMethodsRepositoryImpl_Factory implements Factory<PaymentMethodsRepositoryImpl> {
  /**
   * Providers are kept unresolved; nothing is fetched from them until get() runs, so creating the
   * factory does not build any dependency.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PaymentMethodLocalDataSource> localDataSourceProvider;

  private final Provider<PaymentMethodRemoteDataSource> remoteDataSourceProvider;

  private PaymentMethodsRepositoryImpl_Factory(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<PaymentMethodLocalDataSource> localDataSourceProvider,
      Provider<PaymentMethodRemoteDataSource> remoteDataSourceProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.apiClientProvider = apiClientProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PaymentMethodsRepositoryImpl get() {
    // Each call resolves the four providers in constructor-parameter order and builds a new
    // repository, which the factory does not keep.
    return newInstance(externalScopeProvider.get(), apiClientProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static PaymentMethodsRepositoryImpl_Factory create(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<PaymentMethodLocalDataSource> localDataSourceProvider,
      Provider<PaymentMethodRemoteDataSource> remoteDataSourceProvider) {
    // The constructor is private, so create() is the only way to obtain this factory; the
    // providers are stored without null checks.
    return new PaymentMethodsRepositoryImpl_Factory(externalScopeProvider, apiClientProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static PaymentMethodsRepositoryImpl newInstance(CoroutineScope externalScope,
      ApiClient apiClient, PaymentMethodLocalDataSource localDataSource,
      PaymentMethodRemoteDataSource remoteDataSource) {
    // Arguments go straight to the constructor, unchecked, in the order scope, client, local
    // source, remote source.
    return new PaymentMethodsRepositoryImpl(externalScope, apiClient, localDataSource, remoteDataSource);
  }
}
