/*
 * Creates ProgramRemoteDataSource objects around a CardApi; get obtains the API from the stored
 * provider on every call and wraps it in a new data source via newInstance.
 */
package de.tortanix.wallet.data.datasource.program;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.data.api.card.CardApi;

public final class ProgramRemoteDataSource_Factory implements Factory<ProgramRemoteDataSource> {
  private final Provider<CardApi> apiProvider;

  private ProgramRemoteDataSource_Factory(Provider<CardApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProgramRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static ProgramRemoteDataSource_Factory create(Provider<CardApi> apiProvider) {
    return new ProgramRemoteDataSource_Factory(apiProvider);
  }

  /**
   * Takes a CardApi rather than a program-specific API type, matching the constructor's parameter.
   */
  public static ProgramRemoteDataSource newInstance(CardApi api) {
    return new ProgramRemoteDataSource(api);
  }
}
