/*
 * Binds CacheRepository to CacheRepositoryImpl, which clears the image cache and then AppCache.
 * Neither the binding nor the class is scoped, so each injection builds a new instance.
 */
package de.tortanix.bela.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.tortanix.bela.data.CacheRepositoryImpl
import de.tortanix.io.CacheRepository

@InstallIn(SingletonComponent::class)
@Module
object RepositoryModule {

  @Provides
  fun provideCacheRepository(repository: CacheRepositoryImpl): CacheRepository {
    return repository
  }
}
