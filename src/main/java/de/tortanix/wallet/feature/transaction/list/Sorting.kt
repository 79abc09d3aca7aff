/*
 * Maps each transaction sorting order to a list transformation. The caller asks getModifier for
 * the function that matches the chosen order and applies it to the transaction list, and options
 * holds the four offered orders with newest date first.
 */
package de.tortanix.wallet.feature.transaction.list

import de.tortanix.wallet.domain.model.Transaction
import de.tortanix.whitelabel.domain.model.SortingOrder

internal object Sorting : de.tortanix.whitelabel.data.util.Sorting<Transaction> {

    override val options = listOf(
        SortingOrder.DATE_DESC,
        SortingOrder.DATE_ASC,
        SortingOrder.AMOUNT_DESC,
        SortingOrder.AMOUNT_ASC,
    )

    override fun getModifier(
        sortingOrder: SortingOrder
    ): (List<Transaction>) -> List<Transaction> {
        // Returns a function instead of a sorted list, so the caller can apply the same order to
        // each new list it receives.
        return when (sortingOrder) {
            SortingOrder.DATE_ASC -> ::sortedByDateAsc
            SortingOrder.DATE_DESC -> ::sortedByDateDesc
            SortingOrder.AMOUNT_DESC -> ::sortedByAmountDesc
            SortingOrder.AMOUNT_ASC -> ::sortedByAmountAsc
            // Unknown orders leave the list untouched
            else -> { list -> list }
        }
    }

    /**
     * sortedBy and sortedByDescending are stable, so transactions with equal amount or time keep
     * their input order.
     */
    private fun sortedByAmountAsc(items: List<Transaction>) = items
        .sortedBy(Transaction::totalAmount)

    private fun sortedByAmountDesc(items: List<Transaction>) = items
        .sortedByDescending(Transaction::totalAmount)

    private fun sortedByDateAsc(items: List<Transaction>) = items
        .sortedBy(Transaction::transactionTime)

    private fun sortedByDateDesc(items: List<Transaction>) = items
        .sortedByDescending(Transaction::transactionTime)
}
