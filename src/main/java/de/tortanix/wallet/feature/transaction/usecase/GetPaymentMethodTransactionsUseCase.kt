/*
 * Supplies a payment method's transactions as a flow of outcomes, with a filter from the caller
 * applied to every list that is emitted. The convenience invoke packs the id request and the
 * filter lambda into a FilterRequest. doWork then asks the repository for the payment method's
 * list and wraps that flow in PaymentMethodTransactionsFlow, which filters each outcome as it
 * passes through.
 */
package de.tortanix.wallet.feature.transaction.usecase

import de.tortanix.data.Error
import de.tortanix.data.FilterRequest
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.data.withId
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.Transaction
import de.tortanix.wallet.domain.repository.TransactionsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPaymentMethodTransactionsUseCase @Inject constructor(
    private val transactionsRepository: TransactionsRepository,
) : ObservableOutcomeFlowUseCase<FilterRequest<RequestById, Transaction>, List<Transaction>>() {

    suspend operator fun invoke(
        request: RequestById,
        filter: (List<Transaction>) -> List<Transaction>,
    ) = invoke(FilterRequest<RequestById, Transaction>(request, filter))

    override suspend fun doWork(
        params: FilterRequest<RequestById, Transaction>,
    ): Flow<Outcome<List<Transaction>, Error>> = PaymentMethodTransactionsFlow(
        transactionsRepository.getListByPaymentMethod(params.withId(params.request.id)),
        params,
    )
}
