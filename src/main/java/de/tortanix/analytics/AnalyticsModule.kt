/*
 * Dagger module binding AnalyticsRepositoryImpl and AnonymousUserImpl to their interfaces as
 * singletons, so every consumer shares one instance of each.
 */
package de.tortanix.analytics

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AnalyticsModule {

    @Provides
    @Singleton
    fun provideAnalyticsRepository(
        repository: AnalyticsRepositoryImpl
    ): AnalyticsRepository {
        return repository
    }

    @Provides
    @Singleton
    fun provideAnonymousUser(
        anonymousUser: AnonymousUserImpl
    ): AnonymousUser {
        return anonymousUser
    }
}
