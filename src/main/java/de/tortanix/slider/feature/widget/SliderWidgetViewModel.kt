/*
 * Drives a slider widget: it loads a slider for the given id through GetSliderUseCase, exposes its
 * items and loading flag as state flows, and combines them with locally held state such as the
 * current page index into one UI state. Collecting `state` fires a load request and starts the
 * page timer, and completion of that collection stops the timer. User actions arrive through
 * onEvent and either refresh data, change the page, toggle the timer, or log a click and emit a
 * navigation effect.
 */
package de.tortanix.slider.feature.widget

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.slider.domain.model.Slider
import de.tortanix.slider.domain.model.SliderItem
import de.tortanix.slider.domain.usecase.GetSliderUseCase
import de.tortanix.slider.feature.SliderEventLogger
import de.tortanix.ui.pager.PagerTimer
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet

@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTime::class)
abstract class SliderWidgetViewModel internal constructor(
    private val id: String,
    private val getSlider: GetSliderUseCase,
    private val eventLogger: SliderEventLogger,
) : MviViewModel<SliderWidgetContract.State, SliderWidgetContract.Effect, SliderWidgetContract.Action>() {

    /**
     * The timer is built with a 30-second duration and its callback advances the page through
     * onNextPage, so auto-paging runs only between the start and stop calls below.
     */
    private val pagerTimer = PagerTimer(30.seconds, { onNextPage() })

    /**
     * Failures are passed to emitError as a side effect, while every outcome still flows on to
     * sliderState.
     */
    private val outcomes: Flow<Outcome<Slider, Error>> = getSlider.flow.onEach { outcome ->
        if (outcome is Outcome.Failure) {
            emitError(outcome.error)
        }
    }

    /**
     * Outcomes whose data is null are dropped, so after a failure the last loaded slider stays in
     * place instead of being cleared.
     */
    private val sliderState: StateFlow<Slider?> = flow { outcomes.collect { outcome -> outcome.data?.let { emit(it) } } }.stateInWhileSubscribed(
        initialValue = null
    )

    val itemsState: StateFlow<List<SliderWidgetContract.Item>> = sliderState.filterNotNull().mapLatest { slider ->
            slider.items.toItems()
        }.stateInWhileSubscribed(
        emptyList()
    )

    /**
     * This reads getSlider.flow directly rather than `outcomes`, so the loading flag does not pass
     * failures through emitError a second time.
     */
    val loadingState: StateFlow<Boolean> = getSlider.flow.mapLatest { it.isLoading }.stateInWhileSubscribed(
        initialValue = true
    )

    private val _state = mutableStateFlow()
    /**
     * All four sources are state flows, so combine emits as soon as it is collected and calls
     * State::update with the latest value of each.
     */
    override val state: StateFlow<SliderWidgetContract.State> = combine(_state, sliderState, itemsState, loadingState, SliderWidgetContract.State::update)
            .onStart {
                // The first collection uses Request.load, while an explicit Refresh action uses
                // Request.sync.
                getData(Request.load())
                onStartTimer()
            }
            .onCompletion {
                onStopTimer()
            }.stateInWhileSubscribed(
        initialStateFlow = _state
    )

    override fun initialState(): SliderWidgetContract.State {
        return SliderWidgetContract.State(isLoading = true)
    }

    override fun updateState(function: (SliderWidgetContract.State) -> SliderWidgetContract.State): SliderWidgetContract.State {
        // The function receives the combined state, which already includes slider, items and
        // loading, and its result is stored in _state.
        return _state.updateAndGet { function(state.value) }
    }

    private fun withSliderItem(index: Int, action: (Slider, SliderItem) -> Unit) {
        val slider = sliderState.value ?: run {
            emitError(Error.IllegalState())
            return
        }

        // An index outside the item list also reports IllegalState; for example, index 5 on a
        // three-item slider stops here.
        val item = sliderState.value?.items?.getOrNull(index) ?: run {
            emitError(Error.IllegalState())
            return
        }

        action(slider, item)
    }

    override fun onEvent(action: SliderWidgetContract.Action) {
        when (action) {
            is SliderWidgetContract.Action.Refresh -> onRefresh()
            is SliderWidgetContract.Action.ClickItem -> onClickSliderItem(action.index)
            is SliderWidgetContract.Action.PageSelected -> onPageSelected(action.index)
            is SliderWidgetContract.Action.StartTimer -> onStartTimer()
            is SliderWidgetContract.Action.StopTimer -> onStopTimer()
        }
    }

    private fun onRefresh() {
        getData(Request.sync())
    }

    private fun onClickSliderItem(index: Int) {
        withSliderItem(index) { slider, item ->
            eventLogger.onClickSliderItem(slider, item)
            // The click is logged before the navigation effect is emitted.
            emit(SliderWidgetContract.Effect.NavigateToItem(item))
        }
    }

    private fun onNextPage() {
        updateState { it.copy(currentIndex = it.calculateNextIndex()) }
    }

    private fun onPageSelected(index: Int) {
        updateState { it.copy(currentIndex = index) }
    }

    private fun onStartTimer() {
        pagerTimer.start()
    }

    private fun onStopTimer() {
        pagerTimer.stop()
    }

    private fun getData(request: Request) {
        // Each call launches its own coroutine, and the use case's return value is discarded, so
        // results reach the UI only through getSlider.flow. Exceptions are logged instead of
        // propagating into viewModelScope.
        viewModelScope.launch {
            runCatching {
                getSlider(request.withId(id))
            }.onFailure { exception ->
                exception.log(this@SliderWidgetViewModel)
            }
        }
    }

    private fun emitError(error: Error) {
    }
}
