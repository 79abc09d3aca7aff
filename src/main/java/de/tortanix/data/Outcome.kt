/*
 * Models a result that is loaded, failed or still in progress, with helpers that branch on it,
 * transform its data and combine several results, for single values and for flows of them.
 * Progress may carry data, so getData, map and the data flows treat it like Success whenever that
 * data is present. Flow helpers either handle each outcome in turn, or use the Latest variants,
 * which cancel the work for one outcome as soon as the next arrives. combineOutcome merges two or
 * three outcomes that share one error type.
 */
package de.tortanix.data

import de.tortanix.data.Outcome.Failure
import de.tortanix.data.Outcome.Progress
import de.tortanix.data.Outcome.Success
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Success and Progress use Nothing as their error type and Failure uses Nothing as its data type,
 * so with out variance each one fits any Outcome<T, E>.
 */
sealed interface Outcome<out T, out E> {

    data class Success<T>(val data: T) : Outcome<T, Nothing>

    data class Failure<E>(val error: E) : Outcome<Nothing, E>

    /**
     * Data defaults to null, meaning nothing is known yet; a non-null value lets consumers show
     * data while loading continues.
     */
    data class Progress<T>(val data: T? = null) : Outcome<T, Nothing>

    /**
     * True only for Progress, even when it carries data.
     */
    val isLoading: Boolean
        get() = this is Progress<*>

    companion object {
        fun <T> success(data: T): Success<T> = Success(data)
        fun <E> failure(error: E): Failure<E> = Failure(error)
        fun <T> progress(data: T? = null): Progress<T> = Progress(data)
    }
}

/**
 * Exactly one callback runs, and its return value becomes the result.
 */
inline fun <T, E, R> Outcome<T, E>.fold(
    onSuccess: (T) -> R,
    onFailure: (E) -> R,
    onProgress: (T?) -> R,
): R =
    when (this) {
        is Success -> onSuccess(this.data)
        is Failure -> onFailure(this.error)
        is Progress -> onProgress(this.data)
    }

/**
 * transform runs for Success, and for Progress only when it has data; a Failure passes its error
 * through without calling transform.
 */
inline fun <T, E, R> Outcome<T, E>.map(transform: (T) -> R): Outcome<R, E> = when (this) {
    is Success -> Success(transform(this.data))
    is Failure -> Failure(this.error)
    is Progress -> Progress(data?.let { transform(it) })
}


/**
 * Runs the matching side effect and returns the same instance, so the call can be chained.
 */
inline fun <T, E> Outcome<T, E>.peek(
    onSuccess: (T) -> Unit,
    onFailure: (E) -> Unit,
    onProgress: (T?) -> Unit,
): Outcome<T, E> {
    when (this) {
        is Success -> onSuccess(this.data)
        is Failure -> onFailure(this.error)
        is Progress -> onProgress(this.data)
    }
    return this
}

/**
 * Runs action only for Success and returns the receiver, so onSuccess, onFailure and onProgress
 * can be chained infix.
 */
suspend inline infix fun <T, E> Outcome<T, E>.onSuccess(action: suspend (T) -> Unit) = apply {
    if (this is Success) action(data)
}

suspend inline infix fun <T, E> Outcome<T, E>.onFailure(action: suspend (E) -> Unit) = apply {
    if (this is Failure) action(error)
}

/**
 * Calls action with the Progress data, which may be null; the receiver is returned unchanged.
 */
suspend inline infix fun <T, E> Outcome<T, E>.onProgress(action: suspend (T?) -> Unit) = apply {
    if (this is Progress) Progress(action(data))
}

/**
 * Runs for Success and for Progress with non-null data; a Success holding null is skipped as well,
 * because getData returns null for it.
 */
suspend inline infix fun <T, E> Outcome<T, E>.onData(action: suspend (T) -> Unit) = apply {
    getData()?.let { action(it) }
}


/**
 * True if at least one argument is Progress; with no arguments it is false.
 */
fun isAnyLoading(vararg outcome: Outcome<*, *>) = outcome.any(Outcome<*, *>::isLoading)

/**
 * True while the latest outcome of any of the flows is loading. A flow counts as not loading until
 * it emits, so the result starts at once.
 */
fun isAnyLoading(vararg flows: Flow<Outcome<*, *>>): Flow<Boolean> =
    combine(flows.map { flow -> flow.map { it.isLoading }.onStart { emit(false) } }) { it.any { loading -> loading } }

/**
 * Null for Failure and for Progress without data, so a Success holding null cannot be told apart
 * from those cases here.
 */
fun <T, E> Outcome<T, E>.getData() = when (this) {
    is Success -> data
    is Progress -> data
    is Failure -> null
}

/**
 * Applies the same mapping as Outcome.map to each emission through mapLatest, which cancels the
 * block for the previous outcome when a newer one arrives.
 */
inline fun <T, E, R> Flow<Outcome<T, E>>.mapLatestData(crossinline transform: (value: T) -> R): Flow<Outcome<R, E>> =
    mapLatest { outcome ->
        when (outcome) {
            is Success -> Success(transform(outcome.data))
            is Failure -> Failure(outcome.error)
            is Progress -> Progress(outcome.data?.let { transform(it) })
        }
    }

/**
 * Each callback returns a whole Outcome, so a branch may change the case, for example turning a
 * Failure into a Success with fallback data; a slow callback is cancelled when a newer outcome
 * arrives.
 */
suspend inline fun <T, E, R> Flow<Outcome<T, E>>.mapLatest(
    crossinline onSuccess: suspend (T) -> Outcome<R, E>,
    crossinline onFailure: suspend (E) -> Outcome<R, E>,
    crossinline onProgress: suspend (T?) -> Outcome<R, E>,
): Flow<Outcome<R, E>> =
    mapLatest { outcome ->
        when (outcome) {
            is Success -> onSuccess(outcome.data)
            is Failure -> onFailure(outcome.error)
            is Progress -> onProgress(outcome.data)
        }
    }

/**
 * Every Failure's error becomes Error.Data.NotFound, while Success and Progress pass through.
 */
@FlowPreview
fun <T, E> Flow<Outcome<T, E>>.mapDataNotFound(): Flow<Outcome<T, E>> =
    mapDataError(Error.Data.NotFound)

/**
 * The cast is unchecked, so E must be a type that an Error value fits, such as Error itself;
 * otherwise the mismatch surfaces only where a consumer reads the error.
 */
@FlowPreview
@Suppress("UNCHECKED_CAST")
inline fun <T, E> Flow<Outcome<T, E>>.mapDataError(error: Error): Flow<Outcome<T, E>> = flow {
    // Collecting inside flow handles each outcome in order, and nothing is cancelled when the next
    // outcome arrives.
    collect { outcome ->
        when (outcome) {
            is Success -> emit(outcome)
            is Failure -> emit(Failure(error) as Outcome<T, E>)
            is Progress -> emit(outcome)
        }
    }
}

/**
 * Success hands its data to transform, which may emit any number of outcomes; Failure is
 * forwarded, and Progress is re-emitted without its data. A transform still running is cancelled
 * when the next outcome arrives.
 */
@FlowPreview
inline fun <T, E, R> Flow<Outcome<T, E>>.transformLatestData(
    crossinline transform: suspend FlowCollector<Outcome<R, E>>.(value: T) -> Unit
): Flow<Outcome<R, E>> =
    transformLatest { outcome ->
        when (outcome) {
            is Outcome.Success -> transform(outcome.data)
            is Outcome.Failure -> emit(Outcome.Failure(outcome.error))
            is Outcome.Progress -> emit(Outcome.Progress(null))
        }
    }

/**
 * Applies the same per-outcome rule to one outcome inside an existing collector; any Progress data
 * is dropped.
 */
suspend inline fun <T, E, R> FlowCollector<Outcome<R, E>>.transformData(
    outcome: Outcome<T, E>,
    transform: suspend FlowCollector<Outcome<R, E>>.(value: T) -> Unit,
) {
    when (outcome) {
        is Success -> transform(outcome.data)
        is Failure -> emit(Failure(outcome.error))
        is Progress -> emit(Progress(null))
    }
}

/**
 * With the defaults, Failure is forwarded and Progress becomes an empty Progress, so any partial
 * data is lost unless onProgress is given.
 */
fun <T, E, R> Flow<Outcome<T, E>>.transformLatest(
    onSuccess: suspend FlowCollector<Outcome<R, E>>.(value: T) -> Unit,
    onFailure: suspend FlowCollector<Outcome<R, E>>.(error: E) -> Unit = { emit(Failure(it)) },
    onProgress: suspend FlowCollector<Outcome<R, E>>.(T?) -> Unit = { emit(Progress()) },
): Flow<Outcome<R, E>> =
    transformLatest { outcome -> transform(outcome, onSuccess, onFailure, onProgress) }

/**
 * Dispatches to the matching callback, and each callback may emit zero or more outcomes into the
 * receiver.
 */
@FlowPreview
suspend inline fun <T, E, R> FlowCollector<Outcome<R, E>>.transform(
    outcome: Outcome<T, E>,
    crossinline onSuccess: suspend FlowCollector<Outcome<R, E>>.(T) -> Unit,
    crossinline onFailure: suspend FlowCollector<Outcome<R, E>>.(E) -> Unit,
    crossinline onProgress: suspend FlowCollector<Outcome<R, E>>.(T?) -> Unit,
) {
    when (outcome) {
        is Success -> onSuccess(outcome.data)
        is Failure -> onFailure(outcome.error)
        is Progress -> onProgress(outcome.data)
    }
}

/**
 * Sequential counterpart of transformLatestData: each transform finishes before the next outcome
 * is collected.
 */
@FlowPreview
fun <T, E, R> Flow<Outcome<T, E>>.transformData(
    transform: suspend FlowCollector<Outcome<R, E>>.(value: T) -> Unit
): Flow<Outcome<R, E>> = flow {
    collect { outcome -> transformData(outcome, transform) }
}

/**
 * Sequential counterpart of transformLatest, with the same defaults for Failure and Progress.
 */
@FlowPreview
fun <T, E, R> Flow<Outcome<T, E>>.transform(
    onSuccess: suspend FlowCollector<Outcome<R, E>>.(value: T) -> Unit,
    onFailure: suspend FlowCollector<Outcome<R, E>>.(error: E) -> Unit = { emit(Outcome.Failure(it)) },
    onProgress: suspend FlowCollector<Outcome<R, E>>.(T?) -> Unit = { emit(Outcome.Progress()) },
): Flow<Outcome<R, E>> = flow {
    collect { outcome -> transform(outcome, onSuccess, onFailure, onProgress) }
}

/**
 * Side effects only; the outcomes flow downstream unchanged.
 */
inline fun <T, E> Flow<Outcome<T, E>>.peek(
    crossinline onSuccess: (T) -> Unit,
    crossinline onFailure: (E) -> Unit,
    crossinline onProgress: (T?) -> Unit,
) = onEach { outcome ->
    when (outcome) {
        is Success -> onSuccess(outcome.data)
        is Failure -> onFailure(outcome.error)
        is Progress -> onProgress(outcome.data)
    }
}

/**
 * action may suspend, which delays the downstream emission of that outcome until it returns.
 */
inline infix fun <T, E> Flow<Outcome<T, E>>.onSuccess(crossinline action: suspend (T) -> Unit) = onEach { outcome ->
    if (outcome is Success) action(outcome.data)
}

inline infix fun <T, E> Flow<Outcome<T, E>>.onFailure(crossinline action: suspend (E) -> Unit) = onEach { outcome ->
    if (outcome is Failure) action(outcome.error)
}

inline infix fun <T, E> Flow<Outcome<T, E>>.onProgress(crossinline action: suspend (T?) -> Unit) = onEach { outcome ->
    if (outcome is Progress) Progress(action(outcome.data))
}

/**
 * Like the single-value onData: Progress without data and every Failure are skipped.
 */
@FlowPreview
inline fun <T, E> Flow<Outcome<T, E>>.onData(crossinline action: (T) -> Unit) = onEach { outcome ->
    outcome.getData()?.let { action(it) }
}

/**
 * The checks run in order, so the first outcome decides before the second: with (Progress,
 * Failure) the result is Progress, and with (Failure, Progress) it is Failure.
 */
suspend fun <T1, T2, E, R> combineOutcome(
    outcome1: Outcome<T1, E>,
    outcome2: Outcome<T2, E>,
    transform: suspend (a: T1, b: T2) -> R
): Outcome<R, E> =
    when {
        outcome1 is Progress -> Progress(null)
        outcome1 is Failure -> Failure(outcome1.error)
        outcome2 is Progress -> Progress(null)
        outcome2 is Failure -> Failure(outcome2.error)
        else -> {
            // Reached only when neither outcome is Progress or Failure, so both casts hold.
            @Suppress("UNCHECKED_CAST")
            combine(
                outcome1 as Outcome.Success<T1>,
                outcome2 as Outcome.Success<T2>,
                transform
            )
        }
    }

/**
 * transform is called only after both outcomes have succeeded.
 */
private suspend fun <T1, T2, E, R> combine(
    outcome1: Outcome.Success<T1>,
    outcome2: Outcome.Success<T2>,
    transform: suspend (a: T1, b: T2) -> R
): Outcome<R, E> =
    Success(
        transform(
            outcome1.data,
            outcome2.data
        )
    )

/**
 * Unlike the two-argument form, any Progress wins over any Failure: (Failure, Progress, Success)
 * gives Progress. Among several failures, the first in argument order is returned.
 */
suspend fun <T1, T2, T3, E, R> combineOutcome(
    outcome1: Outcome<T1, E>,
    outcome2: Outcome<T2, E>,
    outcome3: Outcome<T3, E>,
    transform: suspend (a: T1, b: T2, c: T3) -> R
): Outcome<R, E> =
    listOf(
        outcome1,
        outcome2,
        outcome3
    ).run {
        when {
            any { it is Progress } -> Progress(null)
            else -> when (val failure = firstOrNull { it is Failure }) {
                is Failure -> Failure(failure.error)
                else -> {
                    // No Progress or Failure remains at this point, so all three casts hold.
                    @Suppress("UNCHECKED_CAST")
                    combine(
                        outcome1 as Outcome.Success<T1>,
                        outcome2 as Outcome.Success<T2>,
                        outcome3 as Outcome.Success<T3>,
                        transform
                    )
                }
            }
        }
    }

private suspend fun <T1, T2, T3, E, R> combine(
    outcome1: Outcome.Success<T1>,
    outcome2: Outcome.Success<T2>,
    outcome3: Outcome.Success<T3>,
    transform: suspend (a: T1, b: T2, c: T3) -> R
): Outcome<R, E> = Success(
    transform(
        outcome1.data,
        outcome2.data,
        outcome3.data
    )
)

/**
 * Maps each emission in turn with Outcome.map, without cancelling anything.
 */
fun <T, E, R> Flow<Outcome<T, E>>.mapData(transform: (T) -> R): Flow<Outcome<R, E>> =
    map { outcome -> outcome.map(transform) }

/**
 * Sequential counterpart of the three-callback mapLatest; each callback returns a whole Outcome.
 */
suspend inline fun <T, E, R> Flow<Outcome<T, E>>.map(
    crossinline onSuccess: suspend (T) -> Outcome<R, E>,
    crossinline onFailure: suspend (E) -> Outcome<R, E>,
    crossinline onProgress: suspend (T?) -> Outcome<R, E>,
): Flow<Outcome<R, E>> =
    map { outcome ->
        when (outcome) {
            is Success -> onSuccess(outcome.data)
            is Failure -> onFailure(outcome.error)
            is Progress -> onProgress(outcome.data)
        }
    }

/**
 * Failures and Progress without data are dropped silently, so collectors see only values and never
 * learn of errors.
 */
@FlowPreview
fun <T, E> Flow<Outcome<T, E>>.asDataFlow(): Flow<T> = flow {
    collect { outcome ->
        when (outcome) {
            is Outcome.Success -> emit(outcome.data)
            is Outcome.Progress -> outcome.data?.let { emit(it) }
            else -> {}
        }
    }
}

/**
 * Progress without data emits null so consumers can clear what they show; Failures are dropped.
 */
@FlowPreview
fun <T, E> Flow<Outcome<T, E>>.asNullableDataFlow(): Flow<T?> = flow {
    collect { outcome ->
        when (outcome) {
            is Outcome.Success -> emit(outcome.data)
            is Outcome.Progress -> emit(outcome.data)
            else -> {}
        }
    }
}

/**
 * The data of a Success or a Progress, null otherwise: the property form of getData().
 */
@get:JvmName("dataOrNull")
val <T> Outcome<T, *>.data: T?
    get() = getData()
