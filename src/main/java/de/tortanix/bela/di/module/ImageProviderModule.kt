/*
 * Binds ImageProvider to GlideImageProvider, so injections of the interface receive whatever Hilt
 * constructs for that class, and the binding itself is unscoped.
 */
package de.tortanix.bela.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.tortanix.ui.image.GlideImageProvider
import de.tortanix.ui.image.ImageProvider

@InstallIn(SingletonComponent::class)
@Module
object ImageProviderModule {

  @Provides
  fun provideImageProvider(repository: GlideImageProvider): ImageProvider {
    return repository
  }
}
