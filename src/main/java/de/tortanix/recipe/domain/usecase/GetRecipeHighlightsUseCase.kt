/*
 * Exposes the repository's highlight recipe list as a flow of outcomes. The request is passed
 * through unchanged, and nothing is filtered or mapped.
 */
package de.tortanix.recipe.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.domain.repository.RecipesRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRecipeHighlightsUseCase @Inject constructor(
    private val recipesRepository: RecipesRepository
) : ObservableOutcomeFlowUseCase<Request, List<Recipe>>() {
    /**
     * Returns the repository flow directly, so every success, failure or progress emission reaches
     * callers exactly as the repository produced it.
     */
    override suspend fun doWork(params: Request): Flow<Outcome<List<Recipe>, Error>> {
        return recipesRepository.getHighlightList(params)
    }
}
