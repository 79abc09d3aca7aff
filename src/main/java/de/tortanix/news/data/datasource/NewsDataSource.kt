/*
 * Contract for news sources: one suspending list fetch that returns a Result.
 */
package de.tortanix.news.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.news.domain.model.News

internal interface NewsDataSource {
    suspend fun getList(): Result<List<News>, Error>
}
