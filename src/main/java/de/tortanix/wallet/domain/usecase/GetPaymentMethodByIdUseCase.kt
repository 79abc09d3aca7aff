package de.tortanix.wallet.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

class GetPaymentMethodByIdUseCase @Inject constructor(
    private val methodsRepository: PaymentMethodsRepository
) : ObservableOutcomeFlowUseCase<RequestById, UserPaymentMethod>() {

    // Re-emits the requested method whenever the stored list changes
    private val itemsState = methodsRepository.paymentMethodsState.transformLatest { list ->
        paramsState.value?.let {
            // Emits only after params are set; while paramsState holds null, list changes are
            // dropped, and so is a list without the requested id (e.g. after it was deleted).
            list.firstOrNull { gateway -> gateway.id == it.id }?.let { method -> emit(Outcome.success(method)) }
        }
    }

    /**
     * Worker results and stored-list updates interleave with no ordering between them.
     */
    override val flow: Flow<Outcome<UserPaymentMethod, Error>> = merge(itemsState, workerFlow)

    override suspend fun doWork(params: RequestById): Flow<Outcome<UserPaymentMethod, Error>> {
        return methodsRepository.getById(params)
    }
}
