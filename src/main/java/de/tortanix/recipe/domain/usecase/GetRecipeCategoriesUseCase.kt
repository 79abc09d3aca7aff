/*
 * Loads recipe categories and narrows each emitted list with the request's filter before observers
 * see it. Filtering applies to success data and to in-progress data. Failures pass through with
 * the same error.
 */
package de.tortanix.recipe.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.FilterRequest
import de.tortanix.data.Outcome
import de.tortanix.recipe.domain.model.Category
import de.tortanix.recipe.domain.repository.RecipeCategoriesRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * For example, a progress outcome holding five categories, of which the filter keeps two, becomes
 * a progress outcome with those two. A progress outcome without data stays without data, and the
 * filter is not called.
 */
class GetRecipeCategoriesUseCase @Inject constructor(
    private val recipeCategoriesRepository: RecipeCategoriesRepository
) : ObservableOutcomeFlowUseCase<FilterRequest<*, Category>, List<Category>>() {

    // Applies the request's filter to the data of every loaded outcome.
    override suspend fun doWork(params: FilterRequest<*, Category>): Flow<Outcome<List<Category>, Error>> =
        recipeCategoriesRepository.getList(params).map { networkOutcome ->
            val result = when (networkOutcome) {
                is Outcome.Success -> Outcome.Success(params.filterBy.invoke(networkOutcome.data))
                is Outcome.Failure -> Outcome.Failure(networkOutcome.error)
                is Outcome.Progress -> Outcome.Progress(networkOutcome.data?.let { params.filterBy.invoke(it) })
            }
            result
        }
}
