/*
 * Binds the SlidersRepository interface to SlidersRepositoryImpl, so Dagger hands out that
 * implementation wherever the interface is injected.
 */
package de.tortanix.slider.data.di

import dagger.Module
import dagger.Provides
import de.tortanix.slider.data.repository.SlidersRepositoryImpl
import de.tortanix.slider.domain.repository.SlidersRepository

@Module
object SliderModule {
    @Provides
    fun provideSlidersRepository(repository: SlidersRepositoryImpl): SlidersRepository {
        return repository
    }
}
