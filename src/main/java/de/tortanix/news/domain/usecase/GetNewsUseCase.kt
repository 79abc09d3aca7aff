/*
 * Loads the news list from the repository and narrows every emitted result with the caller's own
 * filter before it reaches the caller.
 */
package de.tortanix.news.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.FilterRequest
import de.tortanix.data.Outcome
import de.tortanix.news.domain.model.News
import de.tortanix.news.domain.repository.NewsRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetNewsUseCase @Inject constructor(
    private val newsRepository: NewsRepository
): ObservableOutcomeFlowUseCase<FilterRequest<*, News>, List<News>>() {
    /**
     * params serves twice: as the request passed to getList and as the filter applied to what
     * comes back.
     */
    override suspend fun doWork(params: FilterRequest<*, News>): Flow<Outcome<List<News>, Error>> {
        val flow = newsRepository.getList(params)
        // Applies the request's filter to the list carried by each outcome
        return flow.map { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    // filterBy runs again on every success, so each new list arrives already
                    // filtered.
                    Outcome.Success(params.filterBy(outcome.data))
                }

                is Outcome.Failure -> {
                    // The error is carried over as is, since a failure has no list to filter.
                    Outcome.Failure(outcome.error)
                }

                is Outcome.Progress -> {
                    // Progress may carry no partial list; then it is re-emitted with null,
                    // otherwise the partial list is filtered like a success.
                    Outcome.Progress(outcome.data?.let { params.filterBy(it) })
                }
            }
        }
    }
}
