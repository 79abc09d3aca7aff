/*
 * Models an outcome as either Success with a value or Failure with an error, and adds extensions
 * that branch on the case. map and mapIfSuccess pass a Failure's error through unchanged, while
 * peek, onSuccess and onFailure run side effects and return the same instance for chaining. catch
 * and asSuccessOr build Results from code that may throw and from nullable values.
 */
package de.tortanix.data

import de.tortanix.log.Log

sealed class Result<out T, out E> {

  val isSuccess: Boolean
    get() = this !is Failure

  val isFailure: Boolean
    get() = this is Failure

  data class Success<out T>(val value: T) : Result<T, Nothing>()

  data class Failure<out E>(val error: E) : Result<Nothing, E>()

  companion object {

    fun <T> success(value: T) = Success(value)

    fun <E> failure(error: E) = Failure(error)

  }
}

fun <T, E, R> Result<T, E>.fold(onSuccess: (T) -> R, onFailure: (E) -> R) =
  when (this) {
    is Result.Success<T> -> onSuccess(value)
    is Result.Failure<E> -> onFailure(error)
  }

/**
 * Works like flatMap: the Result from transform is returned as is, so a Failure from it stops the
 * later steps of a chain.
 */
fun <T, R, E> Result<T, E>.map(transform: (T) -> Result<R, E>): Result<R, E> =
  when (this) {
    is Result.Success<T> -> transform(value)
    is Result.Failure<E> -> Result.failure(error)
  }

fun <T, R, E> Result<T, E>.mapIfSuccess(transform: (T) -> R): Result<R, E> =
  when (this) {
    is Result.Success<T> -> Result.success(transform(value))
    is Result.Failure<E> -> Result.failure(error)
  }

/**
 * The error-side counterpart of map: a Failure can be turned back into a Success or into a new
 * error type.
 */
fun <T, E, RE> Result<T, E>.mapIfError(transform: (E) -> Result<T, RE>): Result<T, RE> =
  when (this) {
    is Result.Success<T> -> Result.success(value)
    is Result.Failure<E> -> transform(error)
  }

fun <T, R, E> Result.Success<T>.map(transform: (T) -> Result<R, E>): Result<R, E> =
  transform(value)

/**
 * Unlike the other map functions, this one transforms the error, not a value.
 */
fun <T, E, R> Result.Failure<E>.map(transform: (E) -> R): Result<T, R> =
  Result.failure(transform(error))

@Deprecated(message = "Use Failure instead", ReplaceWith("Result.failure(error)", "de.tortanix.data.Result"))
fun <R, E> Result.Failure<E>.map(): Result<R, E> =
  Result.failure(error)

fun <T, E> Result<T, E>.peek(onSuccess: (T) -> Unit, onFailure: (E) -> Unit): Result<T, E> =
  this.apply {
    when (this) {
      is Result.Success<T> -> onSuccess(value)
      is Result.Failure<E> -> onFailure(error)
    }
  }

fun <T, E> Result<T, E>.onSuccess(action: (T) -> Unit) =
  apply { if (this is Result.Success<T>) action(value) }

fun <T, E> Result<T, E>.onFailure(action: (E) -> Unit) =
  apply { if (this is Result.Failure<E>) action(error) }

/**
 * Any Throwable is caught, Errors included, and the receiver serves only as the log source; the
 * caught exception is logged, and the caller gets the given error instead.
 */
fun <T, E> Any.catch(error: E, block: () -> T): Result<T, E> = try {
  Result.success(block())
} catch (e: Throwable) {
  Log.warning(this, e)
  Result.failure(error)
}

/**
 * The error factory runs only when the receiver is null.
 */
@Suppress("RedundantNullableReturnType")
inline fun <T : Any, E> T?.asSuccessOr(transform: () -> E): Result<T, E> =
  if (this != null) Result.success(this) else Result.failure(transform())

fun <T, E> Result<T, E>.mapToOutcome(): Outcome<T, E> =
  when (this) {
    is Result.Success -> Outcome.success(value)
    is Result.Failure -> Outcome.failure(error)
  }

@Suppress("RedundantNullableReturnType")
inline fun <T : Any, E> T?.asSuccessOr(error: E): Result<T, E> =
  if (this != null) Result.success(this) else Result.failure(error)
