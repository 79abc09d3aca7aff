/*
 * Exposes the CampaignsRepository interface by resolving a CampaignsRepositoryImpl and routing it
 * through provideCampaignsRepository on CampaignModule's INSTANCE. get() delegates to the static
 * provideCampaignsRepository, so code already holding an implementation can obtain the binding
 * without a provider.
 */
package de.tortanix.loyalty.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.campaign.domain.repository.CampaignsRepository;
import de.tortanix.loyalty.data.repository.CampaignsRepositoryImpl;

public final class CampaignModule_ProvideCampaignsRepositoryFactory implements Factory<CampaignsRepository> {
  private final Provider<CampaignsRepositoryImpl> repositoryProvider;

  private CampaignModule_ProvideCampaignsRepositoryFactory(
      Provider<CampaignsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CampaignsRepository get() {
    return provideCampaignsRepository(repositoryProvider.get());
  }

  public static CampaignModule_ProvideCampaignsRepositoryFactory create(
      Provider<CampaignsRepositoryImpl> repositoryProvider) {
    return new CampaignModule_ProvideCampaignsRepositoryFactory(repositoryProvider);
  }

  public static CampaignsRepository provideCampaignsRepository(
      CampaignsRepositoryImpl repository) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(CampaignModule.INSTANCE.provideCampaignsRepository(repository));
  }
}
