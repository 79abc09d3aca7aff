/*
 * Drives a coupon widget from the shared `getCoupons.flow`, which feeds both the item list and the
 * loading flag. These are combined with a locally updated `_state` into the exposed `state`. A
 * load is requested when collection starts, and Refresh requests a sync through the same use case.
 * Results arrive back through the flow, not from the call itself. Clicks look up coupons by index
 * in the latest list, log an event and emit navigation effects. Failures become message effects.
 */
package de.tortanix.coupon.feature.widget

import androidx.lifecycle.viewModelScope
import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.coupon.domain.usecase.GetCouponsUseCase
import de.tortanix.coupon.feature.event.CouponEventLogger
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class CouponWidgetViewModel @Inject constructor(
    private val getCoupons: GetCouponsUseCase,
    private val eventLogger: CouponEventLogger,
) : MviViewModel<CouponWidgetContract.State, CouponWidgetContract.Effect, CouponWidgetContract.Action>() {

    override fun initialState(): CouponWidgetContract.State {
        return CouponWidgetContract.State(isLoading = true)
    }

    /**
     * A Failure is emitted once as a message, and outcomes without data are dropped, so the last
     * list emitted stays in place during loading or errors.
     */
    private val couponsState = getCoupons.flow.onEach { outcome ->
        when (outcome) {
            is Outcome.Failure -> emitError(outcome.error)
            else -> Unit
        }
    }.transform { outcome ->
        outcome.data?.let { emit(it) }
    }.stateInWhileSubscribed(emptyList())

    val itemsState = couponsState.mapLatest {
        it.toItems()
    }
        .stateInWhileSubscribed(emptyList())

    val loadingState = getCoupons.flow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(true)

    private val _state: MutableStateFlow<CouponWidgetContract.State> = mutableStateFlow()

    /**
     * Any change to `_state`, the items or the loading flag rebuilds the state through
     * `State::update`; `onStart` requests a load each time collection of this combined flow
     * begins.
     */
    override val state: StateFlow<CouponWidgetContract.State> = combine(
        _state,
        itemsState,
        loadingState,
        CouponWidgetContract.State::update,
    ).onStart {
        getData(Request.load())
    }.stateInWhileSubscribed(
        _state,
    )

    // The reducer receives the raw state rather than the combined one.
    override fun updateState(function: (CouponWidgetContract.State) -> CouponWidgetContract.State): CouponWidgetContract.State {
        // The lambda's result is written back into _state.
        return _state.updateAndGet { function(it) }
    }

    override fun onEvent(action: CouponWidgetContract.Action) {
        when (action) {
            is CouponWidgetContract.Action.ClickRedeem -> onRedeemClicked()
            is CouponWidgetContract.Action.ClickItem -> onItemClicked(index = action.index)
            is CouponWidgetContract.Action.Refresh -> onRefresh()
        }
    }

    /**
     * An index outside the current list (for example 3 when two coupons are held) makes
     * `getOrNull` return null, so `block` is skipped and an IllegalState message is emitted.
     */
    private fun withCoupon(index: Int, block: (coupon: Coupon) -> (Unit)) {
        couponsState.value.getOrNull(index)?.let {
            block(it)
        } ?: emitError(Error.IllegalState())
    }

    private fun onItemClicked(index: Int) {
        withCoupon(index = index) {
            eventLogger.onCouponClicked(it)
            emit(CouponWidgetContract.Effect.NavigateToCoupon(index = index, coupon = it))
        }
    }

    private fun onRedeemClicked() {
        eventLogger.onRedeemCouponsClicked()
        emit(CouponWidgetContract.Effect.NavigateToRedeemCoupons)
    }

    private fun onRefresh() {
        getData(request = Request.sync())
    }

    /**
     * Failures thrown by the call are logged rather than rethrown; the coupon data itself reaches
     * the UI through `getCoupons.flow`.
     */
    private fun getData(request: Request) {
        viewModelScope.launch {
            runCatching {
                getCoupons(params = request)
            }.onFailure {
                it.log(this@CouponWidgetViewModel)
            }
        }
    }

    /**
     * The error becomes a one-shot DisplayMessage effect and is never stored in state.
     */
    private fun emitError(error: Error) {
        emit(CouponWidgetContract.Effect.DisplayMessage(error.getMessage()))
    }
}
