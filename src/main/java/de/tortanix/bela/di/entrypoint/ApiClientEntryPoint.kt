/*
 * Exposes the singleton ApiClient from Hilt to code that cannot receive constructor or field
 * injection.
 */
package de.tortanix.bela.di.entrypoint

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tortanix.api.ApiClient

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApiClientEntryPoint {
  fun getApiClient(): ApiClient
}
