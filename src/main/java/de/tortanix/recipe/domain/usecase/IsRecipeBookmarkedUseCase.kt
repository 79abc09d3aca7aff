/*
 * Reports whether one recipe id is bookmarked by scanning the repository's bookmark list on every
 * emission. It also exposes the repository's bookmark state flow directly for callers that want
 * the raw list.
 */
package de.tortanix.recipe.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.recipe.domain.repository.RecipesRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest

class IsRecipeBookmarkedUseCase @Inject constructor(
    private val recipesRepository: RecipesRepository,
) : ObservableOutcomeFlowUseCase<RequestById, Boolean>() {

    /**
     * Read once at construction and shared with every caller of this instance.
     */
    val state: StateFlow<List<String>> = recipesRepository.getBookmarkListState()

    override suspend fun doWork(params: RequestById): Flow<Outcome<Boolean, Error>> {
        // mapLatest drops an unfinished transform when a newer list arrives. Each check is a
        // linear any scan, and an empty list gives false. For example, bookmarks with ids a and b
        // and a request for b yield Success(true). Progress with null data stays null.
        return recipesRepository.getBookmarkList(params).mapLatest { outcome ->
            when(outcome) {
                is Outcome.Success -> Outcome.Success(outcome.data.any {it.id == params.id})
                is Outcome.Failure -> Outcome.Failure(outcome.error)
                is Outcome.Progress -> Outcome.Progress(outcome.data?.any {it.id == params.id})
            }
        }
    }
}
