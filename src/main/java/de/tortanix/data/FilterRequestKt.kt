/*
 * Wraps any request in a FilterRequest that carries the given list filter.
 */
package de.tortanix.data

fun <T : Request, E> T.withFilter(
    filter: (List<@UnsafeVariance E>) -> List<@UnsafeVariance E>,
): FilterRequest<T, E> = FilterRequest(this, filter)
