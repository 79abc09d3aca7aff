package com.sytalor.library.internal

import com.sytalor.library.ProfilerOptions

/**
 * options (the event dispatcher), state (the TextView registry) and component stay null until
 * assigned.
 */
class ProfilerOptionsInternal(
    val textViewRegisterMonitor: Any
) {
    @JvmField
    var options: Marker? = null

    @JvmField
    var state: Marker? = null

    var component: ProfilerComponent? = null

    companion object {
        /**
         * ProfilerOptions has no settings to check yet; a null one is refused by the parameter
         * check.
         */
        @JvmStatic
        fun validateOptions(options: ProfilerOptions) = Unit
    }
}
