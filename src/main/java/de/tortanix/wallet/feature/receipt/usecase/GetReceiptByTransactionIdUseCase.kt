/*
 * Turns a transaction id into that transaction's receipt as a flow. The transaction lookup's
 * outcomes are first reduced to the receipt id, then each outcome either switches to the receipts
 * repository's flow for that id or passes on failure or progress. Both steps are "latest"
 * operators, so a new transaction emission cancels whatever was still running for the previous
 * one.
 */
package de.tortanix.wallet.feature.receipt.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.data.withId
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.Receipt
import de.tortanix.wallet.domain.repository.ReceiptsRepository
import de.tortanix.wallet.domain.repository.TransactionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

/**
 * Use case, that fetches the [Receipt] associated with the transaction of the requested id
 */
class GetReceiptByTransactionIdUseCase @Inject constructor(
    private val transactionsRepository: TransactionsRepository,
    internal val receiptsRepository: ReceiptsRepository
) : ObservableOutcomeFlowUseCase<RequestById, Receipt>() {

    /**
     * A progress outcome keeps only the receipt id here, and the next step replaces even that with
     * null, so callers never get partial receipt data.
     */
    override suspend fun doWork(params: RequestById): Flow<Outcome<Receipt, Error>> =
        transactionsRepository.getById(params)
            .mapLatest { transactionOutcome ->
                when (transactionOutcome) {
                    is Outcome.Success -> Outcome.Success(transactionOutcome.data.receiptId)
                    is Outcome.Failure -> Outcome.Failure(transactionOutcome.error)
                    is Outcome.Progress -> Outcome.Progress(transactionOutcome.data?.receiptId)
                }
            }
            .transformLatest { transactionOutcome ->
                when (transactionOutcome) {
                    is Outcome.Success -> {
                        val receiptId = transactionOutcome.data
                        // A transaction with no receipt id becomes a not-found failure, and the
                        // receipts repository is not queried.
                        if (receiptId == null) {
                            emit(Outcome.Failure(Error.Data.NotFound))
                        } else {
                            // The receipt request is built from the incoming params with the
                            // receipt id in place of the transaction id.
                            val receiptRequest = params.withId(receiptId)
                            // Receipt outcomes keep flowing until the transaction flow emits
                            // again, which cancels this collection.
                            emitAll(receiptsRepository.getById(receiptRequest))
                        }
                    }
                    is Outcome.Failure -> emit(Outcome.Failure(transactionOutcome.error))
                    is Outcome.Progress -> emit(Outcome.Progress(null))
                }
            }
}
