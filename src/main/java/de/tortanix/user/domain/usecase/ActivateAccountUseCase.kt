/*
 * Exposes UserRepository.activate as an injectable ObservableOutcomeFlowUseCase, turning an
 * activation request into the repository's Flow of Outcome.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ActivateAccountUseCase @Inject constructor(
    private val userRepository: UserRepository
) : ObservableOutcomeFlowUseCase<AccountContracts.Activate.Request, AccountContracts.Activate.Success>() {
    /**
     * Returns the repository flow unchanged, so emissions, errors and their order come entirely
     * from UserRepository.activate.
     */
    override suspend fun doWork(params: AccountContracts.Activate.Request): Flow<Outcome<AccountContracts.Activate.Success, Error>> {
        return userRepository.activate(params)
    }
}
