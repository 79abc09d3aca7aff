package de.tortanix.data.filter

/**
 * Use this filter to filter a subset of items from a [List] by a [query].
 *
 * **Example**
 *
 * ```kotlin
 * val query = "foo"
 * val filter = object : QueryFilter<String>(query) {
 *     override fun filter(list: List<String>, query: String): List<String> {
 *         return list.filter { it.contains(query) }
 *     }
 * }
 * val list = listOf("foo", "bar", "foobar")
 * val filtered = filter(list) // filtered = listOf("foo", "foobar")
 * ```
 */
abstract class QueryFilter<T> protected constructor(val query: String) : ListFilter<T>() {

    /**
     * Final so subclasses implement only the two-argument overload, which always gets the query
     * fixed at construction; filtering by other text needs a new filter.
     */
    final override fun filter(source: List<T>): List<T> {
        return filter(source, query)
    }

    /**
     * Filters the given [list] by the given [query].
     */
    protected abstract fun filter(list: List<T>, query: String): List<T>
}
