/*
 * Supplies the leaflet sort orders this screen offers and maps each order to a function that
 * returns a copy sorted by release date; the list state reaches it through getListModifier.
 */
package de.tortanix.leaflet.feature.list

import de.tortanix.leaflet.domain.model.Leaflet
import de.tortanix.whitelabel.domain.model.SortingOrder
import de.tortanix.whitelabel.data.util.Sorting as DataSorting

object Sorting : DataSorting<Leaflet> {

    /**
     * Newest first is listed before oldest first; only these two orders have a dedicated sorter.
     */
    override val options: List<SortingOrder> = listOf(
        SortingOrder.DATE_DESC,
        SortingOrder.DATE_ASC,
    )

    override fun getModifier(sortingOrder: SortingOrder): (List<Leaflet>) -> List<Leaflet> {
        // Any other order falls back to an identity function that returns the input list itself,
        // unsorted.
        return when (sortingOrder) {
            SortingOrder.DATE_ASC -> ::sortedByDateAsc
            SortingOrder.DATE_DESC -> ::sortedByDateDesc
            else -> { list -> list }
        }
    }

    private fun sortedByDateAsc(leaflets: List<Leaflet>): List<Leaflet> {
        // sortedBy is stable, so leaflets with equal release dates keep their incoming order.
        return leaflets.sortedBy { leaflet -> leaflet.releaseDate }
    }

    private fun sortedByDateDesc(leaflets: List<Leaflet>): List<Leaflet> {
        return leaflets.sortedByDescending { leaflet -> leaflet.releaseDate }
    }
}
