/*
 * Filters news by a search query, matching against title, subtitle and description through
 * QueryFilter's hasMatchIn.
 */
package de.tortanix.news.feature.list

import de.tortanix.data.filter.QueryFilter
import de.tortanix.data.filter.hasMatchIn
import de.tortanix.news.domain.model.News

class NewsQueryFilter(
    query: String,
) : QueryFilter<News>(query) {

    companion object {
        fun getModifier(
            query: String,
        ): (List<News>) -> List<News> {
            // Invokes the new filter instance itself, whose operator yields the list function.
            return NewsQueryFilter(query)()
        }
    }

    /**
     * Keeps only items for which the query matches at least one of the three fields.
     */
    override fun filter(list: List<News>, query: String): List<News> {
        return list.filter { news ->
            query.hasMatchIn(
                news.title,
                news.subtitle,
                news.description,
            )
        }
    }
}
