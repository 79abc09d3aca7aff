/*
 * Wraps a request with a list filter and keeps its forceSync; id is null unless it wraps a
 * RequestById.
 */
package de.tortanix.data

class FilterRequest<out R : Request, out I>(
    val request: R,
    val filterBy: (List<@UnsafeVariance I>) -> List<@UnsafeVariance I>,
) : Request(
    forceSync = request.forceSync
) {

    val id: String? get() = (request as? RequestById)?.id
}
