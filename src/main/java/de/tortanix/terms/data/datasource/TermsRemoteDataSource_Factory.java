/*
 * Dagger factory that produces TermsRemoteDataSource from a TermsApi provider. create wraps the
 * provider, and get resolves one TermsApi per call and passes it through newInstance to the
 * constructor.
 */
package de.tortanix.terms.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.terms.data.api.TermsApi;

public final class TermsRemoteDataSource_Factory implements Factory<TermsRemoteDataSource> {
  private final Provider<TermsApi> termsApiProvider;

  private TermsRemoteDataSource_Factory(Provider<TermsApi> termsApiProvider) {
    this.termsApiProvider = termsApiProvider;
  }

  @Override
  public TermsRemoteDataSource get() {
    // Each get builds a new data source; any reuse is decided by Dagger's scoping, not here.
    return newInstance(termsApiProvider.get());
  }

  public static TermsRemoteDataSource_Factory create(Provider<TermsApi> termsApiProvider) {
    return new TermsRemoteDataSource_Factory(termsApiProvider);
  }

  public static TermsRemoteDataSource newInstance(TermsApi termsApi) {
    return new TermsRemoteDataSource(termsApi);
  }
}
