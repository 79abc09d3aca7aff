/*
 * Binds the domain repository interfaces to their implementations for Dagger, so any class that
 * injects OrganizationRepository or StoresRepository gets the OrganizationRepositoryImpl or
 * StoresRepositoryImpl instance Dagger supplies.
 */
package de.tortanix.merchant.data.di

import dagger.Module
import dagger.Provides

import de.tortanix.merchant.data.repository.OrganizationRepositoryImpl
import de.tortanix.merchant.data.repository.StoresRepositoryImpl
import de.tortanix.merchant.domain.repository.OrganizationRepository
import de.tortanix.merchant.domain.repository.StoresRepository

@Module
object OrganizationModule {
    @Provides
    fun provideOrganizationRepository(
        repository: OrganizationRepositoryImpl
    ): OrganizationRepository = repository

    @Provides
    fun provideStoresRepository(
        repository: StoresRepositoryImpl
    ): StoresRepository = repository
}
