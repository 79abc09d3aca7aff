/*
 * Turns a sorting order into event parameters whose id is taken from the matching EventType
 * ordering entry, with toParams as the only entry point outside this object.
 */
package de.tortanix.analytics.util

import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.whitelabel.domain.model.SortingOrder

object SortingOrderUtils {

    internal fun SortingOrder.toParams(): EventParams = EventParams(id = getId())

    /**
     * The when is an expression with no else branch, so it must cover every SortingOrder case and
     * the compiler rejects it once a case is added without a mapping.
     */
    private fun SortingOrder.getId(): String = when (this) {
        SortingOrder.DEFAULT -> EventType.ORDER_BY_DEFAULT.id
        SortingOrder.DISTANCE -> EventType.ORDER_BY_DISTANCE.id
        SortingOrder.NAME_ASC -> EventType.ORDER_BY_NAME_ASC.id
        SortingOrder.NAME_DESC -> EventType.ORDER_BY_NAME_DESC.id
        SortingOrder.DATE_ASC -> EventType.ORDER_BY_DATE_ASC.id
        SortingOrder.DATE_DESC -> EventType.ORDER_BY_DATE_DESC.id
        SortingOrder.AMOUNT_ASC -> EventType.ORDER_BY_AMOUNT_ASC.id
        SortingOrder.AMOUNT_DESC -> EventType.ORDER_BY_AMOUNT_DESC.id
        SortingOrder.STORE_ASC -> EventType.ORDER_BY_STORE_ASC.id
        SortingOrder.STORE_DESC -> EventType.ORDER_BY_STORE_DESC.id
    }

}
