/*
 * Adds a SEPA payment method through the payment-methods repository and, if the request asks for
 * it, then updates the user's billing address before reporting success. The address update runs
 * only after the add has succeeded. Errors are passed on, and progress is sent on with its payload
 * dropped.
 */
package de.tortanix.wallet.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.repository.UserRepository
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts
import de.tortanix.wallet.domain.model.contract.UserSepaContracts
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class AddSepaUseCase @Inject constructor(
    private val methodsRepository: PaymentMethodsRepository,
    private val userRepository: UserRepository
) : ObservableOutcomeFlowUseCase<UserSepaContracts.AddSepa.Request, UserPaymentMethodContracts.AddPaymentMethod.Success>() {
    /**
     * transformLatest cancels any unfinished address update if the add flow emits again, so only
     * the newest add outcome drives what is emitted.
     */
    override suspend fun doWork(params: UserSepaContracts.AddSepa.Request): Flow<Outcome<UserPaymentMethodContracts.AddPaymentMethod.Success, Error>> =
        methodsRepository.add(params).transformLatest {
            // Failure and progress from the add are forwarded without starting the update.
            // Progress is rebuilt with null.
            when (it) {
                is Outcome.Success -> {
                    if (!params.updateAddress) {
                        emit(Outcome.Success(it.data))
                    } else {
                        // Update the user's billing address, then report the added payment method
                        emitAll(userRepository.update(params.toUpdateUserRequest()).mapLatest { outcome ->
                            when (outcome) {
                                is Outcome.Success -> Outcome.Success(it.data)
                                is Outcome.Failure -> Outcome.Failure(outcome.error)
                                is Outcome.Progress -> Outcome.Progress(null)
                            }
                        })
                    }
                }
                is Outcome.Failure -> emit(Outcome.Failure(it.error))
                is Outcome.Progress -> emit(Outcome.Progress(null))
            }
        }
}
