/*
 * Sits between the repository flow and the consumer and rewrites each outcome before forwarding
 * it. It keeps no state, so every emission is handled on its own.
 */
package de.tortanix.wallet.feature.transaction.usecase

import de.tortanix.data.Error
import de.tortanix.data.FilterRequest
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.wallet.domain.model.Transaction

import kotlinx.coroutines.flow.FlowCollector

// Applies the request's filter to the transactions carried by each outcome
internal class PaymentMethodTransactionsCollector(
    private val downstream: FlowCollector<Outcome<List<Transaction>, Error>>,
    private val request: FilterRequest<RequestById, Transaction>,
) : FlowCollector<Outcome<List<Transaction>, Error>> {

    override suspend fun emit(value: Outcome<List<Transaction>, Error>) = downstream.emit(
        when (value) {
            is Outcome.Success -> {
                Outcome.Success(request.filterBy(value.data))
            }

            is Outcome.Failure -> {
                // A failure carries no list, so its error is rewrapped unchanged.
                Outcome.Failure(value.error)
            }

            is Outcome.Progress -> {
                // Progress may carry partial data. A null list stays null, and only a present list
                // is filtered.
                Outcome.Progress(value.data?.let { request.filterBy(it) })
            }
        }
    )
}
