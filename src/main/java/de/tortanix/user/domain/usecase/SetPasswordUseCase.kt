/*
 * Runs the set-password action through the shared outcome-flow use case base. It hands a
 * SetPassword request to UserRepository and returns the resulting flow of success or Error
 * outcomes.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.PasswordContracts
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetPasswordUseCase @Inject constructor(
    private val userRepository: UserRepository
) : ObservableOutcomeFlowUseCase<PasswordContracts.SetPassword.Request, PasswordContracts.SetPassword.Success>() {

    /**
     * The whole override is one delegation: params go to setPassword unchanged, and the flow is
     * not mapped, filtered or collected here.
     */
    override suspend fun doWork(params: PasswordContracts.SetPassword.Request): Flow<Outcome<PasswordContracts.SetPassword.Success, Error>> {
        return userRepository.setPassword(params)
    }
}
