/*
 * Binds the CampaignsRepository interface to CampaignsRepositoryImpl, so Dagger injects that
 * implementation wherever the interface is requested.
 */
package de.tortanix.loyalty.data.di

import dagger.Module
import dagger.Provides
import de.tortanix.campaign.domain.repository.CampaignsRepository
import de.tortanix.loyalty.data.repository.CampaignsRepositoryImpl

@Module
object CampaignModule {
    @Provides
    fun provideCampaignsRepository(repository: CampaignsRepositoryImpl): CampaignsRepository = repository
}
