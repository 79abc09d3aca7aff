/*
 * Routes a mobile confirmation request to UserRepository.confirmMobile through the
 * ObservableOutcomeFlowUseCase base, keeping its typed Success or Error outcome.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.MobileContracts
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ConfirmMobileUseCase @Inject constructor(
    private val userRepository: UserRepository
) : ObservableOutcomeFlowUseCase<MobileContracts.ConfirmMobile.Request, MobileContracts.ConfirmMobile.Success>() {
    /**
     * Simply delegates; the request, including whatever code it carries, is checked only by the
     * repository, never here.
     */
    override suspend fun doWork(params: MobileContracts.ConfirmMobile.Request): Flow<Outcome<MobileContracts.ConfirmMobile.Success, Error>> {
        return userRepository.confirmMobile(params)
    }
}
