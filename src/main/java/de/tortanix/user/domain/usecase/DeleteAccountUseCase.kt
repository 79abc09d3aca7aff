/*
 * Connects account deletion to UserRepository.delete inside an ObservableOutcomeFlowUseCase, so
 * callers receive a Flow of Outcome ending in Delete.Success or Error.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteAccountUseCase @Inject constructor(
    private val userRepository: UserRepository
) : ObservableOutcomeFlowUseCase<AccountContracts.Delete.Request, AccountContracts.Delete.Success>() {
    /**
     * Resolves to the delete overload taking AccountContracts.Delete.Request, the only delete
     * declared on UserRepository.
     */
    override suspend fun doWork(params: AccountContracts.Delete.Request): Flow<Outcome<AccountContracts.Delete.Success, Error>> {
        return userRepository.delete(params)
    }
}
