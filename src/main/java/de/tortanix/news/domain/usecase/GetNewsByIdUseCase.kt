/*
 * Exposes the repository's lookup of a single news item by id as an injectable flow use case.
 */
package de.tortanix.news.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.news.domain.model.News
import de.tortanix.news.domain.repository.NewsRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetNewsByIdUseCase @Inject constructor(
    private val newsRepository: NewsRepository
): ObservableOutcomeFlowUseCase<RequestById, News>() {
    override suspend fun doWork(params: RequestById): Flow<Outcome<News, Error>> {
        // Nothing is added here: an error for an unknown id comes from the repository's flow.
        return newsRepository.getById(params)
    }
}
