/*
 * Wraps a plain function as a Filter; the companion's invoke returns that filter's modifier
 * function directly.
 */
package de.tortanix.data.filter

open class FilterImpl<T, R>(private val action: (T) -> R) : Filter<T, R>() {

    override fun filter(source: T): R {
        return action(source)
    }

    companion object {
        operator fun <T, R> invoke(action: (T) -> R): (T) -> R {
            val filter = FilterImpl(action)
            return filter()
        }
    }
}
