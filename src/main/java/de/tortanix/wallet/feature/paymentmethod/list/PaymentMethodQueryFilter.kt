/*
 * Filters payment methods by a search query, keeping entries whose number or name matches;
 * hasMatchIn decides what counts as a match. getModifier wraps the filter for one query as a list
 * transform for getListModifier.
 */
package de.tortanix.wallet.feature.paymentmethod.list

import de.tortanix.data.filter.QueryFilter
import de.tortanix.data.filter.hasMatchIn
import de.tortanix.wallet.domain.model.UserPaymentMethod

class PaymentMethodQueryFilter(query: String) : QueryFilter<UserPaymentMethod>(query) {

    companion object {
        fun getModifier(query: String): (List<UserPaymentMethod>) -> List<UserPaymentMethod> = PaymentMethodQueryFilter(query).invoke()
    }

    override fun filter(list: List<UserPaymentMethod>, query: String): List<UserPaymentMethod> {
        return list.filter { item ->
            query.hasMatchIn(item.pan, item.name)
        }
    }
}
