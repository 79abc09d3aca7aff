/*
 * Keeps the transactions that have at least one segment paid through the given payment method, in
 * input order. The private matches extension tests each segment, comparing paymentMethodId
 * case-insensitively for card, credit card and SEPA segments.
 */
package de.tortanix.wallet.data.filter

import de.tortanix.data.filter.ListFilter
import de.tortanix.wallet.domain.model.CardTransaction
import de.tortanix.wallet.domain.model.CreditCardTransaction
import de.tortanix.wallet.domain.model.ExternalTransaction
import de.tortanix.wallet.domain.model.PaymentMethodTransaction
import de.tortanix.wallet.domain.model.SepaTransaction
import de.tortanix.wallet.domain.model.Transaction

class TransactionByPaymentMethodIdFilter private constructor(val id: String) :
	ListFilter<Transaction>() {
	companion object {
		operator fun invoke(id: String) = TransactionByPaymentMethodIdFilter(id).invoke()
		/**
		 * Unlike invoke, returns the filter object itself without calling its invoke.
		 */
		fun getInstance(id: String) = TransactionByPaymentMethodIdFilter(id)
	}

	override fun filter(source: List<Transaction>): List<Transaction> {
		val transactions = mutableListOf<Transaction>()

		source.forEach { transaction ->
			if (transaction.segments.isEmpty()) {
				return@forEach
			}

			// A transaction is added at most once, even when several of its segments match.
			if (transaction.segments.any { segment -> segment.matches(id) }) {
				transactions.add(transaction)
			}
		}

		return transactions
	}

	/**
	 * External segments have no payment method id to compare and never match; because there is no
	 * else branch, a new subtype needs its own branch before this when compiles.
	 */
	private fun PaymentMethodTransaction.matches(id: String): Boolean = when (this) {
		is CardTransaction     -> paymentMethodId.equals(id, true)
		is CreditCardTransaction     -> paymentMethodId.equals(id, true)
		is SepaTransaction     -> paymentMethodId.equals(id, true)
		is ExternalTransaction -> false
	}
}
