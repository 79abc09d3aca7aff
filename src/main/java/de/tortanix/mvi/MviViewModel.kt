package de.tortanix.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.tortanix.data.flow.shareInEagerly
import de.tortanix.data.flow.stateInWhileSubscribed
import de.tortanix.log.log
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * How to write an MVI ViewModel/ Store :
 * - use [MviViewModel.state]. Initialize it via [MviViewModel.initialState] and mutate it via [MviViewModel.updateState]
 * - use [MviViewModel.effects] to emit one-shot effects/ actions
 * - use [MviViewModel.onEvent] to react on an [MviViewModel.Action]
 */
abstract class MviViewModel<State, Effect, Action> : ViewModel() {

    /**
     * Default capacity makes this a rendezvous channel: a send waits until a collector takes the
     * effect, and each effect reaches only one collector.
     */
    private val _effects = Channel<Effect>()

    /** One-shot effects emitted via [emit]. */
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    /** Creates a [MutableStateFlow] holding the [initialState]. */
    protected fun mutableStateFlow(): MutableStateFlow<State> = MutableStateFlow(initialState())

    /** Runs {@param function} asynchronously with the current state. Failures are logged. */
    protected fun withStateAsync(function: suspend (state: State) -> Unit) {
        // Logged here so a failing function never reaches the scope's exception handler.
        viewModelScope.launch {
            try {
                // Reads the state once, when the coroutine starts; later updates are not seen by
                // function.
                function(state.value)
            } catch (e: Throwable) {
                e.log(this@MviViewModel)
            }
        }
    }

    /** Returns the result of {@param function} applied to the current state. */
    protected fun <R> withState(function: (state: State) -> R): R = function(state.value)

    /**
     * These overloads tie sharing to viewModelScope, so upstream collection ends when the
     * ViewModel is cleared.
     */
    fun <T> Flow<T>.stateIn(
        started: SharingStarted,
        initialValue: T
    ): StateFlow<T> = stateIn(viewModelScope, started, initialValue)

    fun <T> Flow<T>.stateInWhileSubscribed(initialValue: T): StateFlow<T> =
        stateInWhileSubscribed(viewModelScope, initialValue)

    fun <T> Flow<T>.stateInWhileSubscribed(initialStateFlow: StateFlow<T>): StateFlow<T> =
        stateInWhileSubscribed(viewModelScope, initialStateFlow)

    fun <T> Flow<T>.shareIn(started: SharingStarted, replay: Int = 0): SharedFlow<T> =
        shareIn(viewModelScope, started, replay)

    fun <T> Flow<T>.shareInEagerly(): SharedFlow<T> = shareInEagerly(viewModelScope)

    /** Triggers a one-shot effect. Do not use for state updates! */
    fun emit(vararg effects: Effect) {
        emit(effects.toList())
    }

    protected fun emit(effects: List<Effect>) {
        for (effect in effects) {
            emit(effect)
        }
    }

    private fun emit(effect: Effect) {
        // Sending in its own coroutine keeps emit non-suspending while the send waits for a
        // collector; the effect is lost if the scope is cancelled first.
        viewModelScope.launch {
            try {
                _effects.send(effect)
            } catch (e: Throwable) {
                e.log(this@MviViewModel)
            }
        }
    }

    /** Emits if the given {@param condition} is `true`. */
    fun emitIf(condition: Boolean, effect: Effect) {
        if (condition) {
            emit(effect)
        }
    }

    @NonComposeWorkaround
    abstract val state: StateFlow<State>

    /** Eager way to initialize the state. */
    protected abstract fun initialState(): State

    abstract fun onEvent(action: Action)

    /** Updates the state according to {@param transform}. */
    protected abstract fun updateState(transform: State.() -> State): State

}
