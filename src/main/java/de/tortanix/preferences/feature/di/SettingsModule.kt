/*
 * Binds the SettingsRepository interface to SettingsRepositoryImpl for Dagger, so every injection
 * of the interface within the component receives one shared implementation instance.
 */
package de.tortanix.preferences.feature.di

import dagger.Module
import dagger.Provides
import de.tortanix.preferences.data.repository.SettingsRepositoryImpl
import de.tortanix.preferences.domain.repository.SettingsRepository
import javax.inject.Singleton

@Module
object SettingsModule {

    @Provides
    @Singleton
    fun provideSettingsRepository(
        repository: SettingsRepositoryImpl,
    ): SettingsRepository {
        return repository
    }
}
