/*
 * Supplies the sort orders offered for payment methods and turns a chosen order into a list
 * transform. The two name orders sort by name. DEFAULT and any other order return the list
 * unchanged, in the order it arrived.
 */
package de.tortanix.wallet.feature.paymentmethod.list

import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.whitelabel.domain.model.SortingOrder

object Sorting : de.tortanix.whitelabel.data.util.Sorting<UserPaymentMethod> {

    override val options: List<SortingOrder> = listOf(SortingOrder.DEFAULT, SortingOrder.NAME_ASC, SortingOrder.NAME_DESC)

    override fun getModifier(sortingOrder: SortingOrder): (List<UserPaymentMethod>) -> List<UserPaymentMethod> {
        return when (sortingOrder) {
            SortingOrder.NAME_ASC -> { list -> list.sortedBy { it.name } }
            SortingOrder.NAME_DESC -> { list -> list.sortedByDescending { it.name } }
            else -> { list -> list }
        }
    }
}
