/*
 * Binds TermsRepository to TermsRepositoryImpl for Dagger, so injecting the interface yields the
 * constructor-injected implementation.
 */
package de.tortanix.terms.data.di

import dagger.Module
import dagger.Provides
import de.tortanix.terms.data.repository.TermsRepositoryImpl
import de.tortanix.terms.domain.repository.TermsRepository

@Module
object TermsModule {

    @Provides
    fun provideTermsRepository(repository: TermsRepositoryImpl): TermsRepository = repository
}
