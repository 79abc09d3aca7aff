/*
 * Sends and receives one Parcelable through the fragment result API. Both the request key and the
 * bundle entry key come from the same getBundleKey(T::class.java) call, so a listener for T
 * receives results set for T.
 */
package de.tortanix.app.components.fragment

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import de.tortanix.app.components.getBundleKey

inline fun <reified T: Parcelable> Fragment.setFragmentResultListener(
    crossinline onResult: T.() -> Unit,
) {
    val key = getBundleKey(T::class.java)
    setFragmentResultListener(key) { _, bundle ->
        val result = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(getBundleKey(T::class.java), T::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<T>(getBundleKey(T::class.java))
        }
        // A bundle without the entry, or with a null value, is dropped without calling onResult.
        if (result != null) {
            result.onResult()
        }
    }
}

inline fun <reified T: Parcelable> Fragment.setFragmentResult(parcelable: T) {
    val key = getBundleKey(T::class.java)
    setFragmentResult(key, bundleOf(
        getBundleKey(T::class.java) to parcelable
    ))
}
