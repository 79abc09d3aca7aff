package de.tortanix.bela.di.entrypoint

import de.tortanix.bela.navigation.deeplink.DeepLinkRepository

/**
 * Lets code outside Hilt injection fetch the DeepLinkRepository from the application graph.
 */
interface DeepLinkRepositoryEntryPoint {
  fun getDeepLinkRepository(): DeepLinkRepository
}
