/*
 * Puts a Parcelable into a fragment's arguments under a key from its class, or clears the
 * arguments on null, and returns the fragment for chaining.
 */
package de.tortanix.app.components.fragment

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.tortanix.app.components.getBundleKey

inline fun <reified T: Parcelable, F: Fragment> F.setArguments(args: T?): F = apply {
    val bundle = if(args != null) bundleOf(
        getBundleKey(T::class.java) to args
    ) else {
        null
    }
    arguments = bundle
}
