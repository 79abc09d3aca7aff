/*
 * Dagger provider that answers MessagesRepository requests with the injected
 * MessagesRepositoryImpl, so dependants stay bound to the interface.
 */
package de.tortanix.message.feature.di

import dagger.Module
import dagger.Provides
import de.tortanix.message.data.respository.MessagesRepositoryImpl
import de.tortanix.message.domain.repository.MessagesRepository

@Module
object MessageCenterModule {

    @Provides
    fun provideMessagesRepository(repository: MessagesRepositoryImpl): MessagesRepository {
        return repository
    }
}
