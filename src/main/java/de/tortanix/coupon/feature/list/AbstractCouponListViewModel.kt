/*
 * Base list-screen model that turns the coupon use case's shared outcome flow into screen state
 * and one-off effects. From that flow it derives the last coupon list, the items built from it,
 * and a loading flag. These are then combined with the manually updated state. Starting to collect
 * state triggers a load, and a refresh requests a sync. Item clicks resolve their index against
 * the latest coupon list, log the click and navigate.
 */
package de.tortanix.coupon.feature.list

import androidx.lifecycle.viewModelScope
import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.coupon.feature.event.CouponEventLogger
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.whitelabel.feature.message.getMessage
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

abstract class AbstractCouponListViewModel(
    private val getCoupons: ObservableOutcomeFlowUseCase<Request, List<Coupon>>,
    private val eventLogger: CouponEventLogger
) : MviViewModel<CouponListContract.State, CouponListContract.Effect, CouponListContract.Action>() {

    private val couponsFlow = getCoupons.flow

    /**
     * Keeps only the latest outcome that carried data, so a failure or a loading outcome without
     * data leaves the previous list in place; it starts empty.
     */
    private val couponState = couponsFlow
        .onEach {
            if (it is Outcome.Failure) {
                emitError(it.error)
            }
        }
        // Only outcomes that carry data are passed on
        .transform<Outcome<List<Coupon>, Error>, List<Coupon>> { outcome ->
            val data = outcome.data
            if (data != null) {
                emit(data)
            }
        }
        .stateInWhileSubscribed(emptyList())

    val itemsState = couponState
        .mapLatest { it.toItemList() }
        .stateInWhileSubscribed(emptyList())

    private val loadingState = couponsFlow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    private val _state = mutableStateFlow()

    /**
     * Any change to the manual state, items or loading flag rebuilds the state. onStart runs
     * whenever this combined flow starts collecting, so each start issues a load request.
     */
    override val state = combine(_state, itemsState, loadingState) { state, items, isLoading ->
        state.update(items, isLoading)
    }.onStart {
        getData(Request.load())
    }.stateInWhileSubscribed(_state)

    override fun initialState() = CouponListContract.State()

    override fun onEvent(action: CouponListContract.Action) = when (action) {
        is CouponListContract.Action.ClickItem -> onItemClicked(action.index)
        is CouponListContract.Action.Refresh -> onRefresh()
    }

    override fun updateState(
        function: CouponListContract.State.() -> CouponListContract.State
    ) = _state.updateAndGet { it.function() }

    /**
     * The index is the adapter position. One outside the current coupon list, such as 5 with 3
     * coupons, becomes an illegal-state error, which also finishes the screen.
     */
    private fun withCoupon(index: Int, block: (Coupon) -> Unit) {
        val coupon = couponState.value.getOrNull(index)
        if (coupon == null) {
            emitError(Error.IllegalState())
        } else {
            block(coupon)
        }
    }

    /**
     * Every error shows a message, and only illegal-state errors also request finishing.
     */
    private fun emitError(error: Error) {
        emit(CouponListContract.Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, CouponListContract.Effect.Finish)
    }

    private fun onItemClicked(index: Int) = withCoupon(index) { coupon ->
        eventLogger.onCouponClicked(coupon)
        emit(CouponListContract.Effect.NavigateToCoupon(coupon))
    }

    private fun onRefresh() = eventLogger.onRefresh().also {
        getData(Request.sync())
    }

    private fun getData(request: Request) {
        // Exceptions thrown by the use case are only logged. Results reach the screen through
        // getCoupons.flow, not through this call.
        viewModelScope.launch {
            runCatching { getCoupons(request) }
                .onFailure { it.log(this@AbstractCouponListViewModel) }
        }
    }
}
