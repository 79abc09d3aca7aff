package de.tortanix.bela.di.entrypoint

import de.tortanix.api.ApiClient

/**
 * Lets code outside Hilt injection fetch the ApiClient from the application graph.
 */
interface ApiClientEntryPoint {
  fun getApiClient(): ApiClient
}
