/*
 * Picks the news item with the latest release date. An empty list gives null, and on a tie the
 * first item is kept.
 */
package de.tortanix.news.data.filter

import de.tortanix.data.filter.ItemFilter
import de.tortanix.news.domain.model.News

object LatestNewsFilter : ItemFilter<News>() {
    override fun filter(source: List<News>): News? {
        return source.maxByOrNull { it.releaseDate }
    }
}
