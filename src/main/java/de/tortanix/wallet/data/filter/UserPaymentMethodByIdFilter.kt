/*
 * Picks a user payment method by id, ignoring case.
 */
package de.tortanix.wallet.data.filter

import de.tortanix.data.filter.ItemFilter
import de.tortanix.wallet.domain.model.UserPaymentMethod

class UserPaymentMethodByIdFilter private constructor(val id: String) : ItemFilter<UserPaymentMethod>() {
	companion object {
		operator fun invoke(id: String) = UserPaymentMethodByIdFilter(id).invoke()
	}

	/**
	 * The first match in list order wins; an empty list or no match yields null.
	 */
	override fun filter(source: List<UserPaymentMethod>): UserPaymentMethod? = source.firstOrNull {
		it.id.equals(id, true)
	}
}
