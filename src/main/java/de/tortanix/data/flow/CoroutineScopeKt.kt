/*
 * Shortcuts for turning cold flows into shared or state flows within a scope.
 */
package de.tortanix.data.flow

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

fun <T> Flow<T>.stateInWhileSubscribed(
    scope: CoroutineScope,
    initialStateFlow: StateFlow<T>
): StateFlow<T> {
    // Only the StateFlow's current value is read as the start value; later updates to it are not
    // followed.
    return stateInWhileSubscribed(scope, initialStateFlow.value)
}

fun <T> Flow<T>.stateInWhileSubscribed(
    scope: CoroutineScope,
    initialValue: T
): StateFlow<T> {
    // Upstream stays active for five seconds after the last subscriber leaves, so short gaps don't
    // restart it.
    return stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5.toDuration(DurationUnit.SECONDS)),
        initialValue = initialValue
    )
}

fun <T> Flow<T>.shareIn(scope: CoroutineScope, started: SharingStarted, replay: Int = 0): SharedFlow<T> {
    return shareIn(scope, started, replay)
}

fun <T> Flow<T>.shareInEagerly(scope: CoroutineScope): SharedFlow<T> {
    // Collection starts at once, and each new subscriber gets the latest value.
    return shareIn(scope, started = SharingStarted.Eagerly, replay = 1)
}
