/*
 * Adapts the repository's outcome flow so that every collect call subscribes upstream anew. Each
 * subscription routes every outcome through a fresh PaymentMethodTransactionsCollector, which
 * filters it for the given request before it reaches the caller's collector.
 */
package de.tortanix.wallet.feature.transaction.usecase

import de.tortanix.data.Error
import de.tortanix.data.FilterRequest
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.wallet.domain.model.Transaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodTransactionsFlow(
    private val upstream: Flow<Outcome<List<Transaction>, Error>>,
    private val request: FilterRequest<RequestById, Transaction>,
) : Flow<Outcome<List<Transaction>, Error>> {

    override suspend fun collect(collector: FlowCollector<Outcome<List<Transaction>, Error>>) {
        upstream.collect(PaymentMethodTransactionsCollector(collector, request))
    }

}
