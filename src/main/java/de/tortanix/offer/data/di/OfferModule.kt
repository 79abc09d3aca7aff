/*
 * Dagger module that binds the OffersRepository interface to OffersRepositoryImpl, so anything
 * injecting the interface receives that implementation.
 */
package de.tortanix.offer.data.di

import dagger.Module
import dagger.Provides
import de.tortanix.offer.data.repository.OffersRepositoryImpl
import de.tortanix.offer.domain.repository.OffersRepository

@Module
object OfferModule {

    @Provides
    fun provideOffersRepository(repository: OffersRepositoryImpl): OffersRepository = repository
}
