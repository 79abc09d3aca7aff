/*
 * Dagger module exposing AppInitializerImpl as the singleton-scoped AppInitializer binding.
 */
package de.tortanix.app

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object AppInitializerModule {

    @Provides
    @Singleton
    fun provideInitializer(
        initializer: AppInitializerImpl
    ): AppInitializer {
        return initializer
    }
}
