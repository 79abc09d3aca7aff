/*
 * Supplies the three sort orders the store list offers and maps each one to a function that
 * returns a sorted copy of the list.
 */
package de.tortanix.store.feature.list

import de.tortanix.merchant.domain.model.Store
import de.tortanix.whitelabel.domain.model.SortingOrder

object Sorting : de.tortanix.whitelabel.data.util.Sorting<Store> {

    override val options: List<SortingOrder> = listOf(SortingOrder.DISTANCE, SortingOrder.NAME_ASC, SortingOrder.NAME_DESC)

    /**
     * Any other SortingOrder gets an identity function, which leaves the list in the order it
     * arrived.
     */
    override fun getModifier(sortingOrder: SortingOrder): (List<Store>) -> List<Store> = when (sortingOrder) {
        SortingOrder.DISTANCE -> Sorting::sortedByDistance
        SortingOrder.NAME_ASC -> Sorting::sortedByNameAsc
        SortingOrder.NAME_DESC -> Sorting::sortedByNameDesc
        else -> { list -> list }
    }

    private fun sortedByDistance(list: List<Store>): List<Store> {
        // sortedBy is stable, so stores with equal distances keep their incoming relative order.
        return list.sortedBy { it.distance }
    }

    private fun sortedByNameAsc(list: List<Store>): List<Store> {
        return list.sortedBy { it.name }
    }

    private fun sortedByNameDesc(list: List<Store>): List<Store> {
        return list.sortedByDescending { it.name }
    }
}
