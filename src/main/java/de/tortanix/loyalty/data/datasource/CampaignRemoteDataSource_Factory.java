/*
 * Creates a CampaignRemoteDataSource that pairs a CampaignApi with a CardApi. The factory holds
 * both providers and, on get(), resolves them and passes them to the data source constructor
 * through newInstance, producing a new object on every call.
 */
package de.tortanix.loyalty.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.loyalty.data.api.CampaignApi;
import de.tortanix.wallet.data.api.card.CardApi;

public final class CampaignRemoteDataSource_Factory implements Factory<CampaignRemoteDataSource> {
  private final Provider<CampaignApi> campaignsApiProvider;

  private final Provider<CardApi> programsApiProvider;

  private CampaignRemoteDataSource_Factory(Provider<CampaignApi> campaignsApiProvider,
      Provider<CardApi> programsApiProvider) {
    this.campaignsApiProvider = campaignsApiProvider;
    this.programsApiProvider = programsApiProvider;
  }

  @Override
  public CampaignRemoteDataSource get() {
    // The campaign API provider is queried before the card API provider, matching the
    // constructor's parameter order.
    return newInstance(campaignsApiProvider.get(), programsApiProvider.get());
  }

  public static CampaignRemoteDataSource_Factory create(Provider<CampaignApi> campaignsApiProvider,
      Provider<CardApi> programsApiProvider) {
    return new CampaignRemoteDataSource_Factory(campaignsApiProvider, programsApiProvider);
  }

  public static CampaignRemoteDataSource newInstance(CampaignApi campaignsApi, CardApi programsApi) {
    return new CampaignRemoteDataSource(campaignsApi, programsApi);
  }
}
