package de.tortanix.data.filter

/**
 * A filter that can be used to filter a subset of items from a [List].
 */
abstract class ListFilter<T> : Filter<List<T>, List<T>>()
