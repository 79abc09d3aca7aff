/*
 * Dagger module that exposes the injected PublishMode as the singleton ApplicationMode binding.
 */
package de.tortanix

import dagger.Module
import dagger.Provides
import de.tortanix.app.ApplicationMode
import javax.inject.Singleton

@Module
object PublishModeModule {

    @Provides
    @Singleton
    fun providePublishMode(mode: PublishMode): ApplicationMode {
        return mode
    }
}
