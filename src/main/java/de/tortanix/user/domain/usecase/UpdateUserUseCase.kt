/*
 * Updates the user's account data through the shared outcome-flow use case base. It hands an
 * AccountContracts.Update request to UserRepository.update and returns the resulting flow of
 * success or Error outcomes.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : ObservableOutcomeFlowUseCase<AccountContracts.Update.Request, AccountContracts.Update.Success>() {

    /**
     * This is plain delegation. Params and the returned flow are passed through unchanged.
     */
    override suspend fun doWork(params: AccountContracts.Update.Request): Flow<Outcome<AccountContracts.Update.Success, Error>> {
        return userRepository.update(params)
    }
}
