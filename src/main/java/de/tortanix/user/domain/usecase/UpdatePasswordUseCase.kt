/*
 * Changes the user's password through the shared outcome-flow use case base. The UpdatePassword
 * request travels unchanged to UserRepository, and the flow of success or Error outcomes from that
 * call is returned.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.PasswordContracts
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdatePasswordUseCase @Inject constructor(
    private val userRepository: UserRepository
) : ObservableOutcomeFlowUseCase<PasswordContracts.UpdatePassword.Request, PasswordContracts.UpdatePassword.Success>() {

    /**
     * Nothing is compared or validated here. Whatever the request holds goes to updatePassword,
     * and its flow comes back as is.
     */
    override suspend fun doWork(params: PasswordContracts.UpdatePassword.Request): Flow<Outcome<PasswordContracts.UpdatePassword.Success, Error>> {
        return userRepository.updatePassword(params)
    }
}
