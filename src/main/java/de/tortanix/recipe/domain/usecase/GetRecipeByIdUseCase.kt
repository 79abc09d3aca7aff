/*
 * Loads a single recipe by id by passing the request to the recipe repository and returning its
 * outcome flow as is.
 */
package de.tortanix.recipe.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.domain.repository.RecipesRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRecipeByIdUseCase @Inject constructor(
    private val recipesRepository: RecipesRepository
) : ObservableOutcomeFlowUseCase<RequestById, Recipe>() {

    override suspend fun doWork(params: RequestById): Flow<Outcome<Recipe, Error>> =
        recipesRepository.getById(params)
}
