/*
 * Streams the recipes of one category and applies a caller-supplied list filter to each emission.
 * The invoke overload bundles a category id request and a filter into a RecipesByCategoryRequest.
 * doWork then reads the request part to query the repository and the filter part to reshape the
 * results. Failures are forwarded without their data being touched.
 */
package de.tortanix.recipe.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.data.withFilter
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.domain.model.contract.CategoryContracts
import de.tortanix.recipe.domain.repository.RecipesRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetRecipesByCategoryUseCase @Inject constructor(
    private val recipesRepository: RecipesRepository
) : ObservableOutcomeFlowUseCase<CategoryContracts.RecipesByCategoryRequest, List<Recipe>>() {

    /**
     * Convenience entry that builds the combined request from the id and the filter, then
     * delegates to the single-parameter invoke.
     */
    suspend operator fun invoke(
        params: RequestById,
        filter: (List<Recipe>) -> List<Recipe>
    ) = invoke(CategoryContracts.RecipesByCategoryRequest(params.id, params.withFilter(filter)))

    override suspend fun doWork(params: CategoryContracts.RecipesByCategoryRequest):
            Flow<Outcome<List<Recipe>, Error>> {
        return recipesRepository.getByCategory(params.request).map {
            // Success and Progress data both pass through the filter. A Progress with null data
            // stays null, because let skips the filter. For example, a filter keeping the first
            // three items turns a ten-recipe Success into three.
            when (it) {
                is Outcome.Success -> Outcome.Success(params.filter(it.data))
                is Outcome.Failure -> Outcome.Failure(it.error)
                is Outcome.Progress -> Outcome.Progress(it.data?.let(params.filter))
            }
        }
    }
}
