/*
 * Keeps transactions whose store name or merchant name matches the query, and getModifier wraps a
 * filter for one query as a list function, as Sorting does.
 */
package de.tortanix.wallet.feature.transaction.list

import de.tortanix.data.filter.QueryFilter
import de.tortanix.data.filter.hasMatchIn
import de.tortanix.wallet.domain.model.Transaction

internal class TransactionQueryFilter(query: String) : QueryFilter<Transaction>(query) {

    override fun filter(list: List<Transaction>, query: String) = list.filter {
        query.hasMatchIn(
            it.store.name,
            it.merchant.name
        )
    }

    companion object {
        fun getModifier(query: String): (List<Transaction>) -> List<Transaction> = TransactionQueryFilter(query)()
    }
}
