/*
 * Dagger module that binds InfoRepositoryImpl to both InfoRepository and LicenseRepository;
 * because that class is @Singleton, both interfaces share one instance.
 */
package de.tortanix.app.info

import dagger.Module
import dagger.Provides
import de.tortanix.info.domain.repository.InfoRepository
import de.tortanix.license.domain.repository.LicenseRepository

@Module
object InfoModule {

    @Provides
    fun provideInfoRepository(repository: InfoRepositoryImpl): InfoRepository {
        return repository
    }

    @Provides
    fun provideLicenseRepository(repository: InfoRepositoryImpl): LicenseRepository {
        return repository
    }

}
