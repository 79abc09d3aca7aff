/*
 * Wraps an OrganizationApi in a new OrganizationRemoteDataSource. create() stores the API
 * provider, which is resolved each time get() runs, so every call yields a separate data source.
 */
package de.tortanix.merchant.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.data.api.OrganizationApi;

public final class OrganizationRemoteDataSource_Factory implements Factory<OrganizationRemoteDataSource> {
  private final Provider<OrganizationApi> apiProvider;

  private OrganizationRemoteDataSource_Factory(Provider<OrganizationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OrganizationRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static OrganizationRemoteDataSource_Factory create(Provider<OrganizationApi> apiProvider) {
    return new OrganizationRemoteDataSource_Factory(apiProvider);
  }

  /**
   * Usable directly when an OrganizationApi instance is already at hand, without any provider.
   */
  public static OrganizationRemoteDataSource newInstance(OrganizationApi api) {
    return new OrganizationRemoteDataSource(api);
  }
}
