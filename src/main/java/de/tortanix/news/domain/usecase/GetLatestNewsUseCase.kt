/*
 * Exposes the repository's latest-news query as an injectable flow use case.
 */
package de.tortanix.news.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.news.domain.model.News
import de.tortanix.news.domain.repository.NewsRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestNewsUseCase @Inject constructor(
    private val newsRepository: NewsRepository
): ObservableOutcomeFlowUseCase<Request, News>() {
    override suspend fun doWork(params: Request): Flow<Outcome<News, Error>> {
        // The request is passed on unchanged, so callers see each outcome exactly as the
        // repository emits it.
        return newsRepository.getLatestNews(params)
    }
}
