/*
 * Provides the date-based sort orders for news and maps each order to a list-sorting function.
 */
package de.tortanix.news.feature.list

import de.tortanix.news.domain.model.News
import de.tortanix.whitelabel.data.util.Sorting as SortingImpl
import de.tortanix.whitelabel.domain.model.SortingOrder

object Sorting : SortingImpl<News> {

    override val options = listOf(
        SortingOrder.DATE_DESC,
        SortingOrder.DATE_ASC,
    )

    /**
     * Orders other than the two date orders return the list unchanged.
     */
    override fun getModifier(
        sortingOrder: SortingOrder,
    ): (List<News>) -> (List<News>) = when (sortingOrder) {
        SortingOrder.DATE_DESC -> ::sortedByDateDesc
        SortingOrder.DATE_ASC -> ::sortedByDateAsc
        else -> { list -> list }
    }

    /**
     * sortedBy is stable, so news with equal release dates keep their input order.
     */
    private fun sortedByDateAsc(list: List<News>) = list.sortedBy(News::releaseDate)

    private fun sortedByDateDesc(list: List<News>) = list.sortedByDescending(News::releaseDate)
}
