/*
 * Dagger module that binds the NewsRepository interface to NewsRepositoryImpl and returns the
 * injected instance as it is.
 */
package de.tortanix.news.data.di

import dagger.Module
import dagger.Provides
import de.tortanix.news.data.repository.NewsRepositoryImpl
import de.tortanix.news.domain.repository.NewsRepository

@Module
object NewsModule {
    @Provides
    fun provideNewsRepository(repository: NewsRepositoryImpl):
        NewsRepository {
        return repository
    }
}
