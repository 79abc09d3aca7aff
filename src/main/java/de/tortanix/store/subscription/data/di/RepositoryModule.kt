/*
 * Dagger module that exposes the subscription repository implementation under its domain
 * interface.
 */
package de.tortanix.store.subscription.data.di

import dagger.Module
import dagger.Provides
import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository
import de.tortanix.store.subscription.data.repository.StoreSubscriptionsRepositoryImpl

@Module
object RepositoryModule {

    /**
     * Returns the injected implementation unchanged, so requests for the interface receive this
     * instance.
     */
    @Provides
    fun provideStoreSubscriptionsRepository(
        repository: StoreSubscriptionsRepositoryImpl
    ): StoreSubscriptionsRepository {
        return repository
    }
}
