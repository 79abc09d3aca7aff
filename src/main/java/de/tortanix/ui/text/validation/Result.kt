/*
 * Holds either a success value of type T or an error of type E.
 */
package de.tortanix.ui.text.validation

sealed interface Result<out T, out E> {
    data class Error<out E>(val error: E) : Result<Nothing, E>
    data class Success<out T>(val data: T) : Result<T, Nothing>
}
