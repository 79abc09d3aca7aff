/*
 * Dagger binding: requests for LeafletsRepository receive the injected LeafletsRepositoryImpl,
 * returned unchanged as the interface.
 */
package de.tortanix.leaflet.data.di

import dagger.Module
import dagger.Provides

import de.tortanix.leaflet.data.repository.LeafletsRepositoryImpl
import de.tortanix.leaflet.domain.repository.LeafletsRepository

@Module
class LeafletModule {
    @Provides
    fun provideLeafletRepository(repository: LeafletsRepositoryImpl): LeafletsRepository =
        repository
}
