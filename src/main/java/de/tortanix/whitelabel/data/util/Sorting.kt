/*
 * Lets a type sort lists by SortingOrder. Implementers supply the available options and one list
 * transform per order, which sort and sortedBy then apply.
 */
package de.tortanix.whitelabel.data.util

import de.tortanix.whitelabel.domain.model.SortingOrder

interface Sorting<T> {

    val options: List<SortingOrder>

    fun getModifier(sortingOrder: SortingOrder): List<T>.() -> List<T>

    fun List<T>.sortedBy(sortingOrder: SortingOrder) = this.sort(sortingOrder)

    /**
     * Looks up the transform for the given order and runs it on this list. sortedBy only forwards
     * here.
     */
    fun List<T>.sort(sortingOrder: SortingOrder) = getModifier(sortingOrder).invoke(this)

}
