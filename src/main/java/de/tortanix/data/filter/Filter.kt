package de.tortanix.data.filter

/**
 * A filter is responsible for filtering a source of type [T] and returning a result of type [R].
 *
 * Use the [modifier] property to get the modifier function which can be used to filter the data.
 *
 * ```kotlin
 *  val value = modifier(value)
 * ```
 */
abstract class Filter<T, R> {

    /**
     * The modifier function which can be used to filter the data.
     */
    val modifier: (T) -> R
        get() = { filter(it) }

    /**
     * The filter to apply.
     */
    abstract fun filter(source: T): R

    /**
     * With no argument this returns the function, so a filter fits wherever a (T) -> R is
     * expected.
     */
    operator fun invoke(): (T) -> R = modifier

    /**
     * Applies the filter at once.
     */
    operator fun invoke(source: T): R = filter(source)
}
