/*
 * Changes the user's mobile number through the shared outcome-flow use case base. It sends an
 * UpdateMobile request to UserRepository and returns the flow of success or Error outcomes it
 * produces.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.MobileContracts
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateMobileUseCase @Inject constructor(
    private val userRepository: UserRepository
) : ObservableOutcomeFlowUseCase<MobileContracts.UpdateMobile.Request, MobileContracts.UpdateMobile.Success>() {

    /**
     * This is pure delegation to updateMobile. Params are not checked or mapped, and the
     * repository's flow is returned without being collected.
     */
    override suspend fun doWork(params: MobileContracts.UpdateMobile.Request): Flow<Outcome<MobileContracts.UpdateMobile.Success, Error>> {
        return userRepository.updateMobile(params)
    }
}
