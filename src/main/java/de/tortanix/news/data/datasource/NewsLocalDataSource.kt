/*
 * Serves news from the database through NewsDao. NewsEntityMapper turns rows into domain News, and
 * NewsDomainMapper turns News back into rows. Each lookup returns Result.Success or reports
 * Error.Data.NotFound. The staleness checks combine the data's own state with LocalDataSource's
 * no-argument check.
 */
package de.tortanix.news.data.datasource

import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.news.data.db.dao.NewsDao
import de.tortanix.news.data.mapper.NewsDomainMapper
import de.tortanix.news.data.mapper.NewsEntityMapper
import de.tortanix.news.domain.model.News

import javax.inject.Inject

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NewsLocalDataSource @Inject constructor(
    @ApplicationScope val externalScope: CoroutineScope,
    private val newsDao: NewsDao
) : LocalDataSource, NewsDataSource {

    /**
     * Seven days, given as the interval that LocalDataSource declares.
     */
    override val expirationInterval: Duration = 7.toDuration(DurationUnit.DAYS)

    init {
        // Purge expired news in the background on creation
        externalScope.launch { newsDao.deleteExpired() }
    }

    override suspend fun getList(): Result<List<News>, Error> {
        val list = with(NewsEntityMapper) { newsDao.getAll().mapToNewsList() }
        // A null mapping result becomes NotFound, while an empty list still counts as success.
        return if (list != null) Result.Success(list) else Result.Failure(Error.Data.NotFound)
    }

    suspend fun getById(id: String): Result<News, Error> {
        val news = newsDao.getById(id)?.let { with(NewsEntityMapper) { it.mapToNews() } }
        return if (news != null) Result.Success(news) else Result.Failure(Error.Data.NotFound)
    }

    suspend fun getLatestNews(): Result<News, Error> {
        val news = newsDao.getLatest()?.let { with(NewsEntityMapper) { it.mapToNews() } }
        return if (news != null) Result.Success(news) else Result.Failure(Error.Data.NotFound)
    }

    suspend fun save(news: List<News>) {
        val newsEntityList = with(NewsDomainMapper) { news.mapToEntityList() }
        val storeHasNews = with(NewsDomainMapper) { news.mapToStoreHasNewsEntityList() }
        // The news rows and the store-to-news links go to the DAO together in one updateAll call.
        newsDao.updateAll(newsEntityList, storeHasNews)
    }

    /**
     * The check on the data runs first and short-circuits, so the no-argument check runs only when
     * the data itself looks current.
     */
    suspend fun isOutdated(data: List<News>): Boolean {
        return data.isOutdated() || isOutdated()
    }

    suspend fun isOutdated(data: News?): Boolean {
        return data.isOutdated() || isOutdated()
    }

    override suspend fun clear() {
        newsDao.deleteAll()
    }

    override suspend fun lastModified(): Long? {
        return newsDao.lastModified()
    }
}

/**
 * Null or empty counts as outdated, and so does any single expired item. For example, three items
 * with one expired gives true.
 */
internal fun List<News>?.isOutdated(): Boolean {
    return isNullOrEmpty() || any { it.isOutdated() }
}

/**
 * A missing item counts as outdated, the same as an expired one.
 */
internal fun News?.isOutdated(): Boolean {
    return this == null || isExpired()
}
