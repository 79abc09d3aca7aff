/*
 * Drives a screen that lists the devices tied to a token held in saved state, and deletes a device
 * when the user taps it. The use case flows for loading and deleting feed derived StateFlows: the
 * device list, the mapped items and a loading flag. These combine with the private _state into the
 * public state, and collecting that state starts the list load. Failures become a message effect.
 * Missing arguments, bad indexes and illegal-state or unauthorized errors also close the screen.
 */
package de.tortanix.user.feature.account.device.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.asDataFlow
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.data.onFailure
import de.tortanix.data.onSuccess
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.user.domain.model.Device
import de.tortanix.user.domain.model.contract.AuthContracts
import de.tortanix.user.domain.model.contract.DeviceContracts
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.DeleteDeviceByTokenUseCase
import de.tortanix.user.domain.usecase.GetDevicesByTokenUseCase
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class TokenDeviceListViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    authentication: AuthenticationUseCase,
    private val getDevices: GetDevicesByTokenUseCase,
    private val deleteDevice: DeleteDeviceByTokenUseCase,
    private val eventLogger: UserEventLogger,
) : MviViewModel<DeviceListContract.State, DeviceListContract.Effect, DeviceListContract.Action>() {

    /**
     * Shared eagerly, so it collects from construction on without any subscriber; every value from
     * onAuthenticated emits Finish.
     */
    private val onUnauthorized: SharedFlow<Authentication.Authenticated> =
        authentication.onAuthenticated.onEach {
            emit(DeviceListContract.Effect.Finish)
        }.shareInEagerly()

    /**
     * A successful delete emits Success with the token and then Finish, and a failure goes through
     * emitError. It is referenced only by loadingState, so these effects fire only while
     * loadingState is being collected.
     */
    private val deleteDeviceFlow: Flow<Outcome<DeviceContracts.DeleteDevice.Success, Error>> = deleteDevice.flow
        .onFailure(::emitError)
        .onSuccess { emitSuccess() }

    /**
     * Holds an empty list until data arrives, and failures are routed to emitError. withDevice
     * reads the current value, so a click is resolved against whatever list is held at that
     * moment.
     */
    private val devicesState: StateFlow<List<Device>> =
        getDevices.flow
            .onFailure(::emitError)
            .asDataFlow().stateInWhileSubscribed(
        emptyList()
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    val itemsState: StateFlow<List<DeviceListContract.Item>> =
        devicesState.mapLatest { it.toItems() }.stateInWhileSubscribed(
        emptyList()
    )

    /**
     * Both the load and delete outcomes set the flag, so it follows whichever emitted last.
     * mapLatest drops a pending mapping when a newer outcome arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val loadingState: StateFlow<Boolean> =
        merge(getDevices.flow, deleteDeviceFlow).mapLatest { it.isLoading }.stateInWhileSubscribed(
        false
    )

    private val _state: MutableStateFlow<DeviceListContract.State> = mutableStateFlow()

    /**
     * onStart calls getData when collection of the combined flow begins, so the list is requested
     * as soon as the screen observes state.
     */
    override val state: StateFlow<DeviceListContract.State> =
        combine(_state, itemsState, loadingState) { state, items, isLoading ->
            state.update(items, isLoading)
        }.onStart { getData(Request.load()) }.stateInWhileSubscribed(
        _state
    )

    override fun onEvent(action: DeviceListContract.Action) {
        when (action) {
            is DeviceListContract.Action.ClickItem -> onItemClicked(action.index)
            is DeviceListContract.Action.Cancel -> onCancelClicked()
        }
    }

    override fun initialState() = DeviceListContract.State()

    // The function is applied to the combined state, not to the raw value of _state.
    override fun updateState(function: DeviceListContract.State.() -> DeviceListContract.State): DeviceListContract.State =
        _state.updateAndGet { function(state.value) }

    /**
     * Reads the Arguments stored under the bundle key of their class. If the arguments or the
     * token are missing, it emits an IllegalState error, which shows a message and finishes, and
     * the block never runs.
     */
    private fun withToken(block: (token: String) -> Unit) {
        val arguments = savedState.get<DeviceListContract.Arguments>(getBundleKey(DeviceListContract.Arguments::class.java))
        block(
            arguments?.token ?: return emitError(Error.IllegalState())
        )
    }

    /**
     * With two loaded devices, index 2 makes getOrNull return null, so an IllegalState error
     * (message plus Finish) is emitted instead of running the block.
     */
    private fun withDevice(index: Int, block: (device: Device) -> Unit) {
        block(
            devicesState.value.getOrNull(index) ?: return emitError(Error.IllegalState())
        )
    }

    @Deprecated("Move to mapper")
    private fun emitSuccess() {
        // The token is read again here; if it is absent, an error replaces the Success and Finish
        // effects.
        withToken { token ->
            emit(
                DeviceListContract.Effect.Success(token),
                DeviceListContract.Effect.Finish
            )
        }
    }

    /**
     * Every error shows a message, but Finish follows only for illegal-state or unauthorized
     * errors, so other failures keep the screen open.
     */
    private fun emitError(error: Error) {
        emit(DeviceListContract.Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, DeviceListContract.Effect.Finish)
        emitIf(error.isUnauthorized, DeviceListContract.Effect.Finish)
    }

    /**
     * The click is logged only once the index resolves to a device, and the delete needs both the
     * device id and the token.
     */
    private fun onItemClicked(index: Int) = withDevice(index) { device ->
        eventLogger.onClickDeleteDevice()

        withToken { token ->
            performDelete(DeviceContracts.DeleteDevice.TokenRequest(device.id, token))
        }
    }

    private fun onCancelClicked() {
        eventLogger.onClickCancel()

        emit(DeviceListContract.Effect.Finish)
    }

    /**
     * The call's result is ignored; the devices reach devicesState through getDevices.flow. Thrown
     * exceptions are logged, not rethrown.
     */
    private fun getData(request: Request) = withToken { token ->
        viewModelScope.launch {
            try {
                getDevices(AuthContracts.Token.Request(token))
            } catch (e: Throwable) {
                e.log(this@TokenDeviceListViewModel)
            }
        }
    }

    /**
     * The outcome is observed through deleteDeviceFlow, and thrown exceptions are only logged.
     */
    private fun performDelete(request: DeviceContracts.DeleteDevice.TokenRequest) {
        viewModelScope.launch {
            try {
                deleteDevice(request)
            } catch (e: Throwable) {
                e.log(this@TokenDeviceListViewModel)
            }
        }
    }
}
