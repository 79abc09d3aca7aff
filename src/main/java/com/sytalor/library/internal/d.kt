package com.sytalor.library.internal

/**
 * The name TouchEventTask gives the event source it takes from the session options
 * (ProfilerOptionsInternal.options): a Marker.
 */
typealias d = Marker
