/*
 * Wraps the token-based device deletion of DevicesRepository as an injectable
 * ObservableOutcomeFlowUseCase, returning its Flow of Outcome to callers.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.contract.DeviceContracts
import de.tortanix.user.domain.repository.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteDeviceByTokenUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository
) : ObservableOutcomeFlowUseCase<DeviceContracts.DeleteDevice.TokenRequest, DeviceContracts.DeleteDevice.Success>() {
    /**
     * Because params is typed TokenRequest, Kotlin selects the delete overload taking
     * DeleteDevice.TokenRequest rather than the one taking DeleteDevice.Request. Both overloads
     * report the same Success type.
     */
    override suspend fun doWork(params: DeviceContracts.DeleteDevice.TokenRequest): Flow<Outcome<DeviceContracts.DeleteDevice.Success, Error>> {
        return devicesRepository.delete(params)
    }
}
