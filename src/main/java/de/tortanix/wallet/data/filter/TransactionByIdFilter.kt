/*
 * Picks a transaction by id using a case-insensitive comparison.
 */
package de.tortanix.wallet.data.filter

import de.tortanix.data.filter.ItemFilter
import de.tortanix.wallet.domain.model.Transaction

class TransactionByIdFilter private constructor(val id: String) : ItemFilter<Transaction>() {
	companion object {
		operator fun invoke(id: String) = TransactionByIdFilter(id).invoke()
	}

	/**
	 * If several ids differ only in case, the earliest in the list is returned; no match gives
	 * null.
	 */
	override fun filter(source: List<Transaction>): Transaction? = source.firstOrNull {
		it.id.equals(id, true)
	}
}
