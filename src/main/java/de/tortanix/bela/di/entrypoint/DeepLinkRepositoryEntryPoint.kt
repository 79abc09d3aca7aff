/*
 * Hilt entry point that exposes the singleton-component DeepLinkRepository to classes outside
 * injection and is read through the Context.deepLinkRepository extension.
 */
package de.tortanix.bela.di.entrypoint

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tortanix.bela.navigation.deeplink.DeepLinkRepository

@EntryPoint
@InstallIn(SingletonComponent::class)
interface DeepLinkRepositoryEntryPoint {
  fun getDeepLinkRepository(): DeepLinkRepository
}
