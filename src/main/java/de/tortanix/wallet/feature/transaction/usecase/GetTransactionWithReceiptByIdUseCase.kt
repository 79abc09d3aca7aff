/*
 * Combines a transaction with its linked receipt into one observable outcome stream. The
 * transaction stream drives the result. A successful transaction that has a receipt id switches to
 * that receipt's stream, and each receipt outcome is paired with the transaction. A transaction
 * without a receipt id gives a success with a null receipt. Transaction failures pass through, and
 * transaction progress is reported without data.
 */
package de.tortanix.wallet.feature.transaction.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Outcome.Failure
import de.tortanix.data.Outcome.Progress
import de.tortanix.data.Outcome.Success
import de.tortanix.data.RequestById
import de.tortanix.data.withId
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.Receipt
import de.tortanix.wallet.domain.model.Transaction
import de.tortanix.wallet.domain.repository.ReceiptsRepository
import de.tortanix.wallet.domain.repository.TransactionsRepository
import de.tortanix.wallet.feature.transaction.model.TransactionWithReceipt

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class GetTransactionWithReceiptByIdUseCase @Inject internal constructor(
    private val transactionsRepository: TransactionsRepository,
    private val receiptsRepository: ReceiptsRepository,
) : ObservableOutcomeFlowUseCase<RequestById, TransactionWithReceipt>() {

    override suspend fun doWork(params: RequestById): Flow<Outcome<TransactionWithReceipt, Error>> {
        // transformLatest cancels the receipt collection started for an earlier transaction
        // outcome once a new one arrives, so an outdated transaction is never paired with a later
        // receipt.
        return transactionsRepository.getById(params)
            .transformLatest { outcome: Outcome<Transaction, Error> ->
                when (outcome) {
                    is Success -> {
                        val transaction = outcome.data
                        val receiptId = transaction.receiptId
                        if (receiptId == null) {
                            // A missing receipt still counts as a complete result, not as a
                            // failure.
                            emit(Success(data = TransactionWithReceipt(transaction, null)))
                        } else {
                            // The receipt request reuses the incoming params with only the id
                            // swapped for the receipt id. A receipt failure becomes a failure of
                            // the whole result, even though the transaction loaded.
                            emitAll(
                                receiptsRepository.getById(params.withId(receiptId))
                                    .mapLatest { outcome: Outcome<Receipt, Error> ->
                                        when (outcome) {
                                            is Success -> {
                                                Success(
                                                    data = TransactionWithReceipt(
                                                        transaction,
                                                        outcome.data
                                                    )
                                                )
                                            }
                                            is Failure -> Failure(outcome.error)
                                            is Progress -> Progress(outcome.data?.let {
                                                // Progress carries data only when the receipt
                                                // progress has some; otherwise it is Progress(null),
                                                // and the loaded transaction is not included.
                                                TransactionWithReceipt(
                                                    transaction,
                                                    it
                                                )
                                            })
                                        }
                                    })
                        }
                    }
                    is Failure -> emit(Failure(outcome.error))
                    is Progress -> emit(Progress(null))
                }
            }
    }
}
