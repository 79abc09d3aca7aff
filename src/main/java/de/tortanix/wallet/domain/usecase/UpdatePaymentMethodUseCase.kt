/*
 * Updates a stored payment method. doWork hands the update request to the payment methods
 * repository's update and returns its flow of outcomes, with UpdatePaymentMethod.Success as the
 * success data. It adds no mapping of its own, so failures and progress pass through as the
 * repository emits them.
 */
package de.tortanix.wallet.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts.UpdatePaymentMethod
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UpdatePaymentMethodUseCase
@Inject constructor(
    private val methodsRepository: PaymentMethodsRepository,
) :
    ObservableOutcomeFlowUseCase<UpdatePaymentMethod.Request, UpdatePaymentMethod.Success>() {

    override suspend fun doWork(
        params: UpdatePaymentMethod.Request
    ): Flow<Outcome<UpdatePaymentMethod.Success, Error>> {
        return methodsRepository.update(params)
    }
}
