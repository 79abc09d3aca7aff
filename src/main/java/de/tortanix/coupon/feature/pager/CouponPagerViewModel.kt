/*
 * Drives a coupon pager screen by turning the coupon use case's outcome flow into screen state and
 * one-off effects. Coupon data becomes pager items, the outcome's loading flag becomes a loading
 * value, and both are merged with the locally held state, which carries the current page. A load
 * is requested when collection of the state starts, and refreshes send a sync request. Failures
 * become message effects; an illegal-state error also finishes the screen.
 */
package de.tortanix.coupon.feature.pager

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.coupon.domain.usecase.GetCouponsUseCase
import de.tortanix.coupon.feature.event.CouponEventLogger
import de.tortanix.coupon.feature.pager.CouponPagerContract.Action
import de.tortanix.coupon.feature.pager.CouponPagerContract.Action.ClickAction
import de.tortanix.coupon.feature.pager.CouponPagerContract.Action.PageChanged
import de.tortanix.coupon.feature.pager.CouponPagerContract.Arguments
import de.tortanix.coupon.feature.pager.CouponPagerContract.Effect
import de.tortanix.coupon.feature.pager.CouponPagerContract.Effect.DisplayMessage
import de.tortanix.coupon.feature.pager.CouponPagerContract.Effect.Finish
import de.tortanix.coupon.feature.pager.CouponPagerContract.Effect.RedeemCoupons
import de.tortanix.coupon.feature.pager.CouponPagerContract.State
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.data.Request
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class CouponPagerViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val getCoupons: GetCouponsUseCase,
    private val eventLogger: CouponEventLogger,
) : MviViewModel<State, Effect, Action>() {

    // Failures are reported as effects; only outcomes carrying data are passed on.
    private val couponsState = getCoupons.flow
        .onEach { outcome -> if (outcome is Outcome.Failure) emitError(outcome.error) }
        .transform { outcome -> outcome.data?.let { data -> emit(data) } }
        .stateInWhileSubscribed(emptyList())

    /**
     * mapLatest cancels an unfinished conversion when a newer coupon list arrives.
     */
    val itemsState = couponsState
        .mapLatest { it.toItems() }
        .stateInWhileSubscribed(emptyList())

    /**
     * Reads the use case flow directly, so failure outcomes also update the loading flag.
     */
    val loadingState = getCoupons.flow
        .map { it.isLoading }
        .stateInWhileSubscribed(false)

    private val _state = mutableStateFlow()
    /**
     * Each source has a starting value, so this emits at once and re-runs the update whenever any
     * of the three changes.
     */
    override val state = combine(_state, itemsState, loadingState) { state, items, isLoading ->
        state.update(items, isLoading)
    }.onStart {
        // The load request is started from a coroutine, and its results arrive through
        // getCoupons.flow.
        getData(Request.load())
    }.stateInWhileSubscribed(_state)

    override fun onEvent(action: Action) {
        when (action) {
            is Action.ClickAction -> onClickAction(action)
            is Action.PageChanged -> onCouponPageChanged(action)
            is Action.Refresh -> onRefresh()
        }
    }

    /**
     * The starting page comes from Arguments in the saved state and is null when none were passed.
     */
    override fun initialState(): State =
        State(page = savedState.get<Arguments>(getBundleKey(Arguments::class.java))?.index)

    // Applies the function to the stored state and stores the result.
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { function(it) }

    /**
     * An index outside the current list is treated as an illegal state. For example, index 3 with
     * two coupons loaded shows a message and finishes the screen. The same happens while the list
     * is still empty.
     */
    private fun withCoupon(index: Int, block: (Coupon) -> Unit) {
        couponsState.value
            .getOrNull(index)
            ?.run(block)
            ?: emitError(Error.IllegalState())
    }

    /**
     * Every error shows a message, but only illegal-state errors also emit Finish.
     */
    private fun emitError(error: Error) {
        emit(DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Finish)
    }

    private fun onRefresh() {
        eventLogger.onRefresh()

        getData(Request.sync())
    }

    private fun onClickAction(action: ClickAction) {
        eventLogger.onRedeemCouponsClicked()

        emit(RedeemCoupons)
    }

    private fun onCouponPageChanged(action: PageChanged) {
        withCoupon(action.index) { coupon ->
            eventLogger.onCouponPageChanged(coupon)
        }

        // The page is stored even when the coupon lookup failed.
        updateState { copy(page = action.index) }
    }

    private fun getData(request: Request) {
        // Exceptions from the use case are logged here and not rethrown.
        viewModelScope.launch {
            try {
                getCoupons(request)
            } catch (error: Throwable) {
                error.log(this@CouponPagerViewModel)
            }
        }
    }
}
