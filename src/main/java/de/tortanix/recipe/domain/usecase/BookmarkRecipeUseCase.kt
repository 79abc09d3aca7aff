/*
 * Sends each bookmark request to the repository call for its kind and exposes the result through
 * the observable use case base.
 */
package de.tortanix.recipe.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.recipe.domain.model.contract.BookmarkContracts
import de.tortanix.recipe.domain.repository.RecipesRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BookmarkRecipeUseCase @Inject constructor(
    private val recipesRepository: RecipesRepository
) : ObservableOutcomeFlowUseCase<BookmarkContracts.Request, BookmarkContracts.Response>() {
    /**
     * The when has no else branch, so it compiles only while add and remove are the only request
     * kinds; a new kind needs its own branch here.
     */
    override suspend fun doWork(params: BookmarkContracts.Request): Flow<Outcome<BookmarkContracts.Response, Error>> =
        when (params) {
            is BookmarkContracts.AddBookmark.Request -> recipesRepository.addBookmark(params)
            is BookmarkContracts.RemoveBookmark.Request -> recipesRepository.removeBookmark(params)
        }
}
