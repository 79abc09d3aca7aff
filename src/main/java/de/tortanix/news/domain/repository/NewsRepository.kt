/*
 * Declares how news is read as a repository that is also remote and local, where every query
 * returns a flow of outcomes carrying news or an error.
 */
package de.tortanix.news.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.news.domain.model.News
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository
import kotlinx.coroutines.flow.Flow

interface NewsRepository: Repository, RemoteDataRepository, LocalDataRepository {
    suspend fun getList(request: Request): Flow<Outcome<List<News>, Error>>
    suspend fun getById(request: RequestById): Flow<Outcome<News, Error>>
    /**
     * Takes a plain Request, not an id, and yields a single News rather than a list.
     */
    suspend fun getLatestNews(request: Request): Flow<Outcome<News, Error>>
}
