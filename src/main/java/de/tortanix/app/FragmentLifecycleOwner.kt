/*
 * Contract for tracking fragments through paired register and unregister calls.
 */
package de.tortanix.app

import androidx.fragment.app.Fragment

interface FragmentLifecycleOwner {

    fun register(fragment: Fragment)
    fun unregister(fragment: Fragment)
}
