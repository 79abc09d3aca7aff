/*
 * Drives a license list screen by asking the licenses use case to load when the state is first
 * collected, then combining a locally held state with items and a loading flag taken from the use
 * case's flow. Failed outcomes become message effects, plus a finish effect for illegal-state
 * errors. A click looks up the dependency by index in the latest loaded list, logs it and emits a
 * navigation effect.
 */
package de.tortanix.license.feature

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.info.feature.InfoEventLogger
import de.tortanix.license.domain.model.Dependency
import de.tortanix.license.domain.usecase.GetLicensesUseCase
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class LicenseListViewModel @Inject constructor(
    private val getLicenses: GetLicensesUseCase,
    private val eventLogger: InfoEventLogger,
) : MviViewModel<LicenseListContract.State, LicenseListContract.Effect, LicenseListContract.Action>() {

    // Reports failures and passes on only outcomes that carry data.
    private val licensesState: StateFlow<List<Dependency>> = getLicenses.flow
        .onEach { result ->
            if (result is Outcome.Failure) {
                // Outcomes whose data is null emit nothing in the transform below, so the list
                // keeps its last value, which starts empty.
                emitError(result.error)
            }
        }
        .transform { result ->
            result.data?.let { emit(it) }
        }
        .stateInWhileSubscribed(emptyList())

    /**
     * mapLatest drops an unfinished mapping when a newer list arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val itemsState: StateFlow<List<LicenseListContract.Item>> = licensesState
        .mapLatest { list -> list.toItems() }
        .stateInWhileSubscribed(emptyList())

    /**
     * Collects the use case flow separately from licensesState, so loading follows every outcome,
     * including failures.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val loadingState: StateFlow<Boolean> = getLicenses.flow
        .mapLatest { result -> result.isLoading }
        .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<LicenseListContract.State> = mutableStateFlow()

    /**
     * combine emits only once all three flows have a value, and onStart requests a load each time
     * collection of this flow begins.
     */
    override val state: StateFlow<LicenseListContract.State> =
        combine(_state, itemsState, loadingState) { state, items, loading ->
            state.update(items, loading)
        }
            .onStart { getData(Request.load()) }
            .stateInWhileSubscribed(_state)

    override fun initialState(): LicenseListContract.State = LicenseListContract.State()

    // Applies the function to the combined state and stores the result.
    override fun updateState(
        function: (LicenseListContract.State) -> LicenseListContract.State,
    ): LicenseListContract.State =
        _state.updateAndGet { function(state.value) }

    override fun onEvent(action: LicenseListContract.Action) {
        when (action) {
            is LicenseListContract.Action.ClickItem -> onItemClicked(action.index)
        }
    }

    private fun onItemClicked(index: Int) {
        withLicense(index) { license ->
            eventLogger.onClickLicense(license.license)
            emit(LicenseListContract.Effect.NavigateToLicense(license))
        }
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                // A throwable here is only logged, and no effect is emitted for it.
                getLicenses(request)
            } catch (throwable: Throwable) {
                throwable.log(this@LicenseListViewModel)
            }
        }
    }

    private fun withLicense(index: Int, block: (Dependency) -> Unit) {
        // getOrNull yields null for a negative index or one past the end, such as 3 in a list of
        // three, which shows an illegal-state error.
        val license = licensesState.value.getOrNull(index)
        if (license == null) {
            emitError(Error.IllegalState())
            return
        }
        block(license)
    }

    @Deprecated("Move to mapper")
    private fun emitError(error: Error) {
        emit(LicenseListContract.Effect.DisplayMessage(error.getMessage()))
        // Finish is emitted only when the error is an illegal state, after its message.
        emitIf(error.isIllegalState, LicenseListContract.Effect.Finish)
    }
}
