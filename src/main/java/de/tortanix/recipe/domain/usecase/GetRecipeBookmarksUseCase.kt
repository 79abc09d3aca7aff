/*
 * Loads the bookmarked recipes for a filter request through the repository and also exposes the
 * repository's live list of bookmarked ids.
 */
package de.tortanix.recipe.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.FilterRequest
import de.tortanix.data.Outcome
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.domain.repository.RecipesRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class GetRecipeBookmarksUseCase @Inject constructor(
    private val recipesRepository: RecipesRepository
) : ObservableOutcomeFlowUseCase<FilterRequest<*, Recipe>, List<Recipe>>() {
    /**
     * Fetched once at construction. As a state flow it always holds the latest ids, and it is not
     * merged into this use case's outcome flow.
     */
    val state: StateFlow<List<String>> = recipesRepository.getBookmarkListState()

    override suspend fun doWork(params: FilterRequest<*, Recipe>): Flow<Outcome<List<Recipe>, Error>> =
        recipesRepository.getBookmarkList(params)
}
