/*
 * Produces CardRemoteDataSource objects that wrap a VerifyAppApi. create stores the given
 * provider, and each get asks it for an API and hands that to the constructor through newInstance.
 */
package de.tortanix.bela.bcc.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.data.api.VerifyAppApi;

public final class CardRemoteDataSource_Factory implements Factory<CardRemoteDataSource> {
  private final Provider<VerifyAppApi> apiProvider;

  private CardRemoteDataSource_Factory(Provider<VerifyAppApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CardRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static CardRemoteDataSource_Factory create(Provider<VerifyAppApi> apiProvider) {
    return new CardRemoteDataSource_Factory(apiProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a VerifyAppApi.
   */
  public static CardRemoteDataSource newInstance(VerifyAppApi api) {
    return new CardRemoteDataSource(api);
  }
}
