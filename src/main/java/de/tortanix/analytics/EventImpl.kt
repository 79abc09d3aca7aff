/*
 * Event whose params map is built once at construction; a null EventParams gives an empty map.
 */
package de.tortanix.analytics

open class EventImpl(
    override val id: String,
    params: EventParams?
) : Event {

    override fun toString(): String {
        return "EventImpl(id='${id}', params=${params})"
    }

    override val params: Map<String, Any> = params?.asMap() ?: emptyMap()
}
