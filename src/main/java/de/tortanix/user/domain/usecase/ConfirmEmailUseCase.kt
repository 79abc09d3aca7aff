/*
 * Adapts UserRepository.confirmEmail to the ObservableOutcomeFlowUseCase shape, so email
 * confirmation goes through the shared use-case machinery with one injected dependency.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.EmailContracts
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ConfirmEmailUseCase @Inject constructor(
    private val userRepository: UserRepository
) : ObservableOutcomeFlowUseCase<EmailContracts.ConfirmEmail.Request, EmailContracts.ConfirmEmail.Success>() {
    /**
     * Performs no work of its own, so the repository flow reaches the caller with every emission
     * and Error as is.
     */
    override suspend fun doWork(params: EmailContracts.ConfirmEmail.Request): Flow<Outcome<EmailContracts.ConfirmEmail.Success, Error>> {
        return userRepository.confirmEmail(params)
    }
}
