/*
 * Wraps the repository's logout flow in the shared outcome-flow use case. It takes no input, so
 * Unit stands in for the parameter type.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.AuthContracts
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LogoutUseCase @Inject constructor(
    private val userRepository: UserRepository
) : ObservableOutcomeFlowUseCase<Unit, AuthContracts.Logout.Success>() {

    /**
     * This overload lets callers write logoutUseCase() without an argument. It forwards Unit to
     * the inherited invoke(params).
     */
    suspend operator fun invoke(): Flow<Outcome<AuthContracts.Logout.Success, Error>> {
        return invoke(Unit)
    }

    /**
     * Returns UserRepository.logout() unchanged, with nothing checked or mapped here.
     */
    override suspend fun doWork(params: Unit): Flow<Outcome<AuthContracts.Logout.Success, Error>> {
        return userRepository.logout()
    }
}
