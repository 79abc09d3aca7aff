/*
 * Provides the user's payment methods as a flow of outcomes filtered by the caller's request. It
 * merges two sources into that flow. The first is every update of the repository's stored list,
 * filtered by whatever request paramsState holds. The second is the base class's workerFlow, where
 * doWork fetches the list through getList and applies the same filterBy.
 */
package de.tortanix.wallet.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.FilterRequest
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge

class GetPaymentMethodsUseCase
@Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
) :
    ObservableOutcomeFlowUseCase<FilterRequest<*, UserPaymentMethod>, List<UserPaymentMethod>>() {

    // Applies the current filter, if any, to every update of the stored list
    private val itemsState = paymentMethodsRepository.paymentMethodsState
        .mapLatest { list ->
            paramsState.value?.let {
                // While a request is set, each list update passes through its filterBy, so
                // stored-list updates use the same filter as fetched results.
                return@mapLatest Outcome.success(it.filterBy.invoke(list))
            }
            // With no request yet, the whole list is emitted unfiltered as success.
            return@mapLatest Outcome.success(list)
        }

    override val flow: Flow<Outcome<List<UserPaymentMethod>, Error>> = merge(itemsState, workerFlow)

    override suspend fun doWork(params: FilterRequest<*, UserPaymentMethod>): Flow<Outcome<List<UserPaymentMethod>, Error>> {
        return paymentMethodsRepository.getList(params)
            .map { outcome ->
                return@map when (outcome) {
                    is Outcome.Success<List<UserPaymentMethod>> -> Outcome.success(
                        data = params.filterBy.invoke(
                            outcome.data
                        )
                    )
                    is Outcome.Failure -> Outcome.failure(outcome.error)
                    is Outcome.Progress -> Outcome.progress(data = outcome.data?.let {
                        // Progress may carry partial data or null; only non-null data is filtered,
                        // and null stays null.
                        params.filterBy.invoke(
                            it
                        )
                    })
                }
            }
    }
}
