/*
 * Dagger module that binds LocationRepository to the injected LocationRepositoryImpl, scoped as a
 * singleton.
 */
package de.tortanix.location

import dagger.Module
import dagger.Provides
import de.tortanix.repository.LocationRepository
import javax.inject.Singleton

@Module
object LocationModule {

    @Provides
    @Singleton
    fun provideLocationRepository(locationRepository: LocationRepositoryImpl): LocationRepository {
        return locationRepository
    }
}
