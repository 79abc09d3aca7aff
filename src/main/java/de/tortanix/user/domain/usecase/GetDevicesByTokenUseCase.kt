/*
 * Fetches the device list for a token request by handing it to DevicesRepository.getList and
 * returning that outcome stream as it is.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.Device
import de.tortanix.user.domain.model.contract.AuthContracts
import de.tortanix.user.domain.repository.DevicesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetDevicesByTokenUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
) : ObservableOutcomeFlowUseCase<AuthContracts.Token.Request, List<Device>>() {

    /**
     * Progress, success and failure outcomes all come unchanged from the repository.
     */
    override suspend fun doWork(params: AuthContracts.Token.Request): Flow<Outcome<List<Device>, Error>> {
        return devicesRepository.getList(params)
    }
}
