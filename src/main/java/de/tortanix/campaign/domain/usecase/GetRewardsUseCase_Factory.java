/*
 * Builds GetRewardsUseCase instances for Dagger from a single campaigns repository provider:
 * create wraps the provider, and each get call reads it and passes the value to newInstance.
 */
package de.tortanix.campaign.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.campaign.domain.repository.CampaignsRepository;

public final class GetRewardsUseCase_Factory implements Factory<GetRewardsUseCase> {
  private final Provider<CampaignsRepository> campaignsRepositoryProvider;

  private GetRewardsUseCase_Factory(Provider<CampaignsRepository> campaignsRepositoryProvider) {
    this.campaignsRepositoryProvider = campaignsRepositoryProvider;
  }

  @Override
  public GetRewardsUseCase get() {
    // A new use case is built on every call, with no caching in this factory.
    return newInstance(campaignsRepositoryProvider.get());
  }

  public static GetRewardsUseCase_Factory create(
      Provider<CampaignsRepository> campaignsRepositoryProvider) {
    return new GetRewardsUseCase_Factory(campaignsRepositoryProvider);
  }

  public static GetRewardsUseCase newInstance(CampaignsRepository campaignsRepository) {
    return new GetRewardsUseCase(campaignsRepository);
  }
}
