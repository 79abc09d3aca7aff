/*
 * Changes the user's email address through the shared outcome-flow use case base. It passes an
 * UpdateEmail request to UserRepository and returns that flow of success or Error outcomes.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.EmailContracts
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateEmailUseCase @Inject constructor(
    private val userRepository: UserRepository
) : ObservableOutcomeFlowUseCase<EmailContracts.UpdateEmail.Request, EmailContracts.UpdateEmail.Success>() {

    /**
     * This adds no validation of the address. The request and the resulting flow both pass through
     * unchanged.
     */
    override suspend fun doWork(params: EmailContracts.UpdateEmail.Request): Flow<Outcome<EmailContracts.UpdateEmail.Success, Error>> {
        return userRepository.updateEmail(params)
    }
}
