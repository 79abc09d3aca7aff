package com.sytalor.library.internal

/**
 * The event source as TouchEventTask uses it: a adds and b removes a listener for one event kind.
 * EventDispatcher is the one the session options carry.
 */
interface i : Marker {
    fun a(type: EventType2, listener: Callback)

    fun b(type: EventType2, listener: Callback)
}
