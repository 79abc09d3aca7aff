/*
 * Finds the first news item whose id matches the given id, ignoring case, and returns null when
 * none matches.
 */
package de.tortanix.news.data.filter

import de.tortanix.data.filter.ItemFilter
import de.tortanix.news.domain.model.News

class NewsByIdFilter private constructor(
    val id: String
) : ItemFilter<News>() {
    override fun filter(source: List<News>): News? {
        return source.find { it.id.equals(id, true) }
    }

    companion object {
        /**
         * The constructor is private, so outside callers write NewsByIdFilter(id) and get back a
         * function value.
         */
        operator fun invoke(id: String): (List<News>) -> News? = NewsByIdFilter(id).invoke()
    }
}
