/*
 * Hilt bindings that expose ApiConfigImpl as an unscoped Config and ClientDeviceImpl as a
 * singleton ClientDevice.
 */
package de.tortanix.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    @Provides
    fun provideApiConfig(config: ApiConfigImpl): Config = config

    @Singleton
    @Provides
    fun provideClientDevice(device: ClientDeviceImpl): ClientDevice = device
}
