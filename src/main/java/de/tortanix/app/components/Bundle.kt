package de.tortanix.app.components

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

/**
 * Keys are the fully qualified class name, so a Bundle holds one entry per type and a second put
 * overwrites the first.
 */
fun Class<*>.getBundleKey(): String = name

// The same key in the other forms that callers use: as a property, for a class argument and for a
// type argument.
val Class<*>.bundleKey: String
    @JvmName("bundleKey") get() = getBundleKey()

@JvmName("bundleKeyOf")
fun getBundleKey(type: Class<*>): String = type.getBundleKey()

inline fun <reified T> getBundleKey(): String = T::class.java.getBundleKey()

internal inline fun <reified T : Parcelable> T.asBundle(): Bundle = bundleOf(
    T::class.java.getBundleKey() to this
)

internal inline fun <reified T : Parcelable> Bundle.put(parcelable: T) {
    putParcelable(T::class.java.getBundleKey(), parcelable)
}

/**
 * Uses the same key as the single put, so a list and a single value of one type overwrite each
 * other.
 */
internal inline fun <reified T : Parcelable> Bundle.put(list: List<T>) {
    putParcelableArray(T::class.java.getBundleKey(), list.toTypedArray())
}

internal inline fun <reified T : Parcelable> SavedStateHandle.getParcelable(): T? =
    get(T::class.java.getBundleKey())

@Suppress("DEPRECATION")
internal inline fun <reified T : Parcelable> Bundle.getParcelable(): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(T::class.java.getBundleKey(), T::class.java)
    } else {
        getParcelable(T::class.java.getBundleKey())
    }

// The stored value is a plain Parcelable array, so the elements are cast, not the array.
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : Parcelable> SavedStateHandle.getParcelableList(): List<T>? =
    get<Array<Parcelable>>(T::class.java.getBundleKey())?.toList() as List<T>?
