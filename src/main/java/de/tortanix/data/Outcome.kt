package de.tortanix.data

sealed interface Outcome<out T, out E> {

    data class Success<T>(val data: T) : Outcome<T, Nothing>

    data class Failure<E>(val error: E) : Outcome<Nothing, E>

    /**
     * Progress may carry data, yet isLoading stays true for it; Success and Failure are never
     * loading.
     */
    data class Progress<T>(val data: T? = null) : Outcome<T, Nothing>

    val isLoading: Boolean
        get() = this is Progress<*>

    companion object {
        fun <T> success(data: T): Success<T> = Success(data)
        fun <E> failure(error: E): Failure<E> = Failure(error)
        fun <T> progress(data: T? = null): Progress<T> = Progress(data)
    }
}
