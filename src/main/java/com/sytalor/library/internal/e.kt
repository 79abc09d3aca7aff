package com.sytalor.library.internal

/**
 * The name TouchEventTask gives the event kinds of the dispatcher: EventType2.
 */
typealias e = EventType2
