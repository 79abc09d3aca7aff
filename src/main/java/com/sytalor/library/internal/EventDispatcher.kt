/*
 * Keeps a list of callbacks for each event type and calls them in the order they were added. Every
 * add, remove and dispatch holds the same lock.
 */
package com.sytalor.library.internal

internal class EventDispatcher: Marker {
    private var listeners: HashMap<EventType, ArrayList<Callback>> = hashMapOf()
    private val lock = Any()

    init {
        // Every type gets its list up front, so the lookups below never find null.
        EventType.values().forEach {
            listeners[it] = arrayListOf()
        }
    }

    fun addListener(eventType: EventType, listener: Callback) {
        synchronized(lock) {
            listeners[eventType]?.add(listener)
        }
    }

    fun removeListener(eventType: EventType, listener: Callback) {
        synchronized(lock) {
            listeners[eventType]?.remove(listener)
        }
    }

    fun dispatch(eventType: EventType, value: Any) {
        synchronized(lock) {
            listeners[eventType]?.forEach {
                it.accept(value)
            }
        }
    }
}
