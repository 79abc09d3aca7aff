/*
 * Converts analytics param maps to Bundles; an empty map gives an empty Bundle.
 */
@file:JvmName("FirebaseTrackerKt")

package de.tortanix.external.firebase

import android.os.Bundle
import androidx.core.os.bundleOf

internal fun Map<String, Any?>.toBundle(): Bundle {
    return bundleOf(*this.toList().toTypedArray())
}
