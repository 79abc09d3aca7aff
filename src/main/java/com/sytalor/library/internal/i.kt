package com.sytalor.library.internal

/**
 * The event source as TouchEventTask uses it: a adds and b removes a listener for one event kind.
 * EventDispatcher is the one the session options carry.
 */
interface i : d {
    fun a(type: e, listener: Callback)

    fun b(type: e, listener: Callback)
}
