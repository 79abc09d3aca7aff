/*
 * Drives a coupon details screen: it reads a coupon id from the saved navigation arguments, asks
 * the use case to load that coupon and folds the use case's outcome flow into screen state.
 * Failures become message effects, and illegal-state or not-found errors also finish the screen.
 * The public state merges the local state with the coupon and loading flows, and starting its
 * collection triggers the first load, while refresh actions request a sync instead.
 */
package de.tortanix.coupon.feature.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.coupon.domain.usecase.GetCouponByIdUseCase
import de.tortanix.coupon.feature.detail.CouponDetailsContract.Action
import de.tortanix.coupon.feature.detail.CouponDetailsContract.Effect
import de.tortanix.coupon.feature.detail.CouponDetailsContract.State
import de.tortanix.coupon.feature.event.CouponEventLogger
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isDataNotFound
import de.tortanix.data.isIllegalState
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class CouponDetailsViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val getCoupon: GetCouponByIdUseCase,
    private val eventLogger: CouponEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Holds the last coupon that arrived with data; a failure emits an error effect, but
     * mapNotNull drops outcomes without data, so the previous coupon stays.
     */
    private val couponState: StateFlow<Coupon?> =
        getCoupon.flow
            .onEach {
                if (it is Outcome.Failure) {
                    emitError(it.error)
                }
            }
            .mapNotNull { it.data }
            .stateInWhileSubscribed(null)

    val loadingState: StateFlow<Boolean> =
        getCoupon.flow
            .mapLatest { it.isLoading }
            .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()
    /**
     * Each emission rebuilds the state from the local state plus the coupon and loading values,
     * and onStart launches the load when this combined flow begins collecting.
     */
    override val state: StateFlow<State> = combine(
        _state,
        couponState,
        loadingState,
    ) { currentState, coupon, loading ->
        currentState.update(coupon, loading)
    }
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    override fun initialState(): State = State(
        id = savedState.getArguments()?.id
    )

    // Applies the function to the combined state, not to the raw value of _state.
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    private fun withCoupon(block: (Coupon) -> Unit) {
        // With no coupon loaded yet, this reports an illegal state, which also closes the screen.
        couponState.value?.let(block) ?: emitError(Error.IllegalState())
    }

    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        // Only illegal-state and not-found errors close the screen after the message; other errors
        // just show it.
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isDataNotFound, Effect.Finish)
    }

    override fun onEvent(action: Action) {
        when (action) {
            Action.Refresh -> onRefresh()
        }
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        getData(Request.sync())
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                // The id comes from the combined state, so a missing navigation argument ends the
                // screen instead of loading.
                val couponId = state.value.id
                if (couponId == null) {
                    emitError(Error.IllegalState())
                } else {
                    getCoupon(request.withId(couponId))
                }
            } catch (e: Throwable) {
                // Exceptions are only logged and never reach the user.
                e.log(this@CouponDetailsViewModel)
            }
        }
    }
}
