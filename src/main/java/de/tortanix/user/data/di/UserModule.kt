/*
 * Dagger module that binds the three user repository interfaces to their implementations, each
 * provider returning the injected implementation unchanged.
 */
package de.tortanix.user.data.di

import dagger.Module
import dagger.Provides
import de.tortanix.user.data.repository.DevicesRepositoryImpl
import de.tortanix.user.data.repository.UserRepositoryImpl
import de.tortanix.user.data.repository.UserSettingsRepositoryImpl
import de.tortanix.user.domain.repository.DevicesRepository
import de.tortanix.user.domain.repository.UserRepository
import de.tortanix.user.domain.repository.UserSettingsRepository

/**
 * Because this is a Kotlin object, Dagger can call its provider methods without creating a module
 * instance.
 */
@Module
object UserModule {

    /**
     * Callers that depend on the repository interfaces receive the implementations.
     */
    @Provides
    fun provideUserRepository(
        repository: UserRepositoryImpl
    ): UserRepository = repository

    /**
     * These provider methods carry no scope, so whether an instance is shared depends only on how
     * the implementation itself is bound.
     */
    @Provides
    fun provideUserSettingsRepository(
        repository: UserSettingsRepositoryImpl
    ): UserSettingsRepository = repository

    @Provides
    fun provideDevicesRepository(
        repository: DevicesRepositoryImpl
    ): DevicesRepository = repository
}
