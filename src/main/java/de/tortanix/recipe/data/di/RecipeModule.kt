/*
 * Dagger module that binds each recipe repository interface to its implementation, so callers ask
 * for the interface and get the instance Dagger builds.
 */
package de.tortanix.recipe.data.di

import dagger.Module
import dagger.Provides
import de.tortanix.recipe.data.repository.RecipeCategoriesRepositoryImpl
import de.tortanix.recipe.data.repository.RecipesRepositoryImpl
import de.tortanix.recipe.domain.repository.RecipeCategoriesRepository
import de.tortanix.recipe.domain.repository.RecipesRepository

@Module
internal object RecipeModule {

    /**
     * Returns the injected instance unchanged; no scope is declared here.
     */
    @Provides
    fun provideRecipesRepository(repository: RecipesRepositoryImpl): RecipesRepository =
        repository

    @Provides
    fun provideRecipeCategoriesRepository(repository: RecipeCategoriesRepositoryImpl): RecipeCategoriesRepository =
        repository
}
