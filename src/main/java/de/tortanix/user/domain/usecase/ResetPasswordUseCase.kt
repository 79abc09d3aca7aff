/*
 * Exposes password reset as an injectable outcome-flow use case. The caller's ResetPassword
 * request goes straight to UserRepository, and that call's flow of success or Error outcomes comes
 * back to the caller.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.PasswordContracts
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ResetPasswordUseCase @Inject constructor(
    private val userRepository: UserRepository
) : ObservableOutcomeFlowUseCase<PasswordContracts.ResetPassword.Request, PasswordContracts.ResetPassword.Success>() {

    /**
     * The request is not validated or transformed here. Any checks or errors come from the
     * repository's flow, which is returned as is.
     */
    override suspend fun doWork(params: PasswordContracts.ResetPassword.Request): Flow<Outcome<PasswordContracts.ResetPassword.Success, Error>> {
        return userRepository.resetPassword(params)
    }
}
