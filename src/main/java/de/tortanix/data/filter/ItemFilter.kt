package de.tortanix.data.filter

/**
 * A filter that can be used to filter an item from a [List].
 */
abstract class ItemFilter<T> : Filter<List<T>, T?>()
