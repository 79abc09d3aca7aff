/*
 * Use case that adds a credit card on the same path: the AddCreditCard request goes to
 * PaymentMethodsRepository.add and the resulting Flow is returned as is.
 */
package de.tortanix.wallet.domain.usecase

import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.contract.UserCreditCardContracts
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository
import javax.inject.Inject

class AddCreditCardUseCase @Inject constructor(
    private val methodsRepository: PaymentMethodsRepository
) : ObservableOutcomeFlowUseCase<UserCreditCardContracts.AddCreditCard.Request, UserPaymentMethodContracts.AddPaymentMethod.Success>() {
    /**
     * Works only when the request object is also an AddPaymentMethod.Request; otherwise the cast
     * throws ClassCastException before the repository is called.
     */
    override suspend fun doWork(params: UserCreditCardContracts.AddCreditCard.Request) =
        methodsRepository.add(params as UserPaymentMethodContracts.AddPaymentMethod.Request)
}
