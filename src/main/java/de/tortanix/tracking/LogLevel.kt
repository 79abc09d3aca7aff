/*
 * Fixes the log level at Android's assert priority, the highest one, on every read.
 */
package de.tortanix.tracking

import android.util.Log

val logLevel: Int
    get() = Log.ASSERT
