/*
 * Streams the transaction list from the repository for a filter request and applies the request's
 * own filterBy to every list it emits. Each outcome keeps its kind (progress, success or failure),
 * so callers see the same loading sequence with narrowed data.
 */
package de.tortanix.wallet.feature.transaction.usecase

import de.tortanix.data.Error
import de.tortanix.data.FilterRequest
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.Transaction
import de.tortanix.wallet.domain.repository.TransactionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetTransactionsUseCase @Inject constructor(
    private val transactionsRepository: TransactionsRepository,
) : ObservableOutcomeFlowUseCase<FilterRequest<*, Transaction>, List<Transaction>>() {

    override suspend fun doWork(
        params: FilterRequest<*, Transaction>,
    ): Flow<Outcome<List<Transaction>, Error>> {
        // The same params go to the repository and to filterBy. Progress may carry no data yet, so
        // a null list stays null and only a present list is filtered. Failures are rebuilt with
        // the error unchanged.
        return transactionsRepository.getList(params)
            .map { outcome ->
                when (outcome) {
                    is Outcome.Progress -> Outcome.Progress(outcome.data?.let { params.filterBy(it) })
                    is Outcome.Success -> Outcome.Success(params.filterBy(outcome.data))
                    is Outcome.Failure -> Outcome.Failure(outcome.error)
                }
            }
    }
}
