/*
 * Looks up a supported payment method inside Settings by code, rather than taking a list directly
 * as the other filters do.
 */
package de.tortanix.wallet.data.filter

import de.tortanix.data.filter.Filter
import de.tortanix.wallet.domain.model.Settings
import de.tortanix.wallet.domain.model.SupportedPaymentMethod

class SupportedPaymentMethodByCodeFilter private constructor(val id: String) : Filter<Settings, SupportedPaymentMethod?>() {
	companion object {
		operator fun invoke(id: String) = SupportedPaymentMethodByCodeFilter(id).invoke()
	}

	/**
	 * Only paymentMethods is searched; the first case-insensitive code match wins, otherwise null.
	 */
	override fun filter(source: Settings): SupportedPaymentMethod? = source.paymentMethods.firstOrNull {
		it.code.equals(id, true)
	}
}
