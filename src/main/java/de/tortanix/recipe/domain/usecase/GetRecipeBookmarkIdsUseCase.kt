package de.tortanix.recipe.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.recipe.domain.repository.RecipesRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge

class GetRecipeBookmarkIdsUseCase @Inject constructor(
    private val recipesRepository: RecipesRepository
) : ObservableOutcomeFlowUseCase<Request, List<String>>() {
    /**
     * mapLatest drops work on an older list when a newer one arrives, and each id list is wrapped
     * as a success.
     */
    private val state = recipesRepository.getBookmarkListState()
        .mapLatest { list -> Outcome.Success(list) }

    /**
     * Overrides the base flow so observers see the current bookmark ids as well as the results of
     * explicit requests.
     */
    override val flow: Flow<Outcome<List<String>, Error>> = merge(state, workerFlow)

    override suspend fun doWork(params: Request): Flow<Outcome<List<String>, Error>> =
        recipesRepository.getBookmarkIdList(params)
}
