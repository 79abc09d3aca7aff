/*
 * Produces MobileRemoteDataSource objects around a VerificationApi taken from an injected
 * provider. get fetches the API on every call, and newInstance passes it to the constructor.
 */
package de.tortanix.bela.bcc.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.data.api.VerificationApi;

public final class MobileRemoteDataSource_Factory implements Factory<MobileRemoteDataSource> {
  /**
   * Set once by create and read on every get, so one factory can serve many instances.
   */
  private final Provider<VerificationApi> apiProvider;

  private MobileRemoteDataSource_Factory(Provider<VerificationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MobileRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static MobileRemoteDataSource_Factory create(Provider<VerificationApi> apiProvider) {
    return new MobileRemoteDataSource_Factory(apiProvider);
  }

  public static MobileRemoteDataSource newInstance(VerificationApi api) {
    return new MobileRemoteDataSource(api);
  }
}
