/*
 * Handles account sign-up as an outcome-flow use case, injected with UserRepository. It forwards
 * the SignUp request and returns the repository's flow of success or Error outcomes.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SignUpUseCase @Inject constructor(
    private val userRepository: UserRepository
) : ObservableOutcomeFlowUseCase<AccountContracts.SignUp.Request, AccountContracts.SignUp.Success>() {

    /**
     * Nothing beyond delegation happens here. The request goes to signUp untouched, and the
     * returned flow is passed back unchanged.
     */
    override suspend fun doWork(params: AccountContracts.SignUp.Request): Flow<Outcome<AccountContracts.SignUp.Success, Error>> {
        return userRepository.signUp(params)
    }
}
