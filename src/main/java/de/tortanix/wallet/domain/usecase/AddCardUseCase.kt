/*
 * Use case that adds a card through PaymentMethodsRepository.add. Its result is typed as the
 * general add-payment-method success.
 */
package de.tortanix.wallet.domain.usecase

import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.contract.UserCardContracts
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository
import javax.inject.Inject

class AddCardUseCase @Inject constructor(
    private val methodsRepository: PaymentMethodsRepository
) : ObservableOutcomeFlowUseCase<UserCardContracts.AddCard.Request, UserPaymentMethodContracts.AddPaymentMethod.Success>() {
    /**
     * The cast needs the AddCard request to also be an AddPaymentMethod.Request; any other
     * instance throws ClassCastException here.
     */
    override suspend fun doWork(params: UserCardContracts.AddCard.Request) =
        methodsRepository.add(params as UserPaymentMethodContracts.AddPaymentMethod.Request)
}
