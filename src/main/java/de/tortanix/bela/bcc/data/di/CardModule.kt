/*
 * Dagger module that binds the domain repository interfaces to their data-layer implementations.
 * Each provider returns the injected implementation unchanged, so Dagger must be able to construct
 * both implementation classes itself.
 */
package de.tortanix.bela.bcc.data.di

import dagger.Module
import dagger.Provides

import de.tortanix.bela.bcc.data.repository.CardRepositoryImpl
import de.tortanix.bela.bcc.data.repository.MobileRepositoryImpl
import de.tortanix.bela.bcc.domain.repository.CardRepository
import de.tortanix.bela.bcc.domain.repository.MobileRepository

@Module
object CardModule {

    @Provides
    fun provideCardRepository(repository: CardRepositoryImpl): CardRepository = repository

    @Provides
    fun provideMobileRepository(repository: MobileRepositoryImpl): MobileRepository = repository
}
