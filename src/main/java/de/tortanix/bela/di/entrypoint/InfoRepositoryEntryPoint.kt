/*
 * Hilt entry point that exposes the singleton-component InfoRepository to code that cannot be
 * injected, and the Context.infoRepository extension uses it.
 */
package de.tortanix.bela.di.entrypoint

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tortanix.info.domain.repository.InfoRepository

@EntryPoint
@InstallIn(SingletonComponent::class)
interface InfoRepositoryEntryPoint {
  fun getInfoRepository(): InfoRepository
}
