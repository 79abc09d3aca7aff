/*
 * Dagger module that binds the VersionRepository interface to the injected VersionRepositoryImpl,
 * so consumers depend only on the interface.
 */
package de.tortanix.version.data.di

import dagger.Module
import dagger.Provides
import de.tortanix.version.data.repository.VersionRepositoryImpl
import de.tortanix.version.domain.repository.VersionRepository

@Module
object VersionModule {

    @Provides
    fun provideVersionRepository(
        repository: VersionRepositoryImpl
    ): VersionRepository = repository
}
