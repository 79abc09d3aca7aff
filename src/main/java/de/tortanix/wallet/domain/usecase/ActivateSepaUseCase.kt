/*
 * Use case that activates SEPA for a payment method. It hands its request straight to
 * PaymentMethodsRepository.activate and returns that Flow of Outcome unchanged.
 */
package de.tortanix.wallet.domain.usecase

import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.contract.UserSepaContracts
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository
import javax.inject.Inject

class ActivateSepaUseCase @Inject constructor(
    private val methodsRepository: PaymentMethodsRepository
) : ObservableOutcomeFlowUseCase<UserSepaContracts.ActivateSepa.Request, UserSepaContracts.ActivateSepa.Success>() {
    override suspend fun doWork(params: UserSepaContracts.ActivateSepa.Request) = methodsRepository.activate(params)
}
