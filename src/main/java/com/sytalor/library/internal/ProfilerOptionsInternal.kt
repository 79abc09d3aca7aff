package com.sytalor.library.internal

import com.sytalor.library.ProfilerOptions

/**
 * options starts as a default ProfilerOptions. state and component stay null until assigned.
 */
class ProfilerOptionsInternal(
    val textViewRegisterMonitor: Any
) {
    var options: ProfilerOptions = ProfilerOptions()

    var state: Marker? = null

    var component: ProfilerComponent? = null
}
