/*
 * Picks the user's payment method whose code matches, ignoring case.
 */
package de.tortanix.wallet.data.filter

import de.tortanix.data.filter.ItemFilter
import de.tortanix.wallet.domain.model.UserPaymentMethod

class UserPaymentMethodByCodeFilter private constructor(val code: String) : ItemFilter<UserPaymentMethod>() {
	companion object {
		/**
		 * The argument named id is used as the code, so "visa" finds a method with code "VISA".
		 */
		operator fun invoke(id: String) = UserPaymentMethodByCodeFilter(id).invoke()
	}

	override fun filter(source: List<UserPaymentMethod>): UserPaymentMethod? = source.firstOrNull {
		it.code.equals(code, true)
	}
}
