/*
 * Limits annotated Ints to Android's six log priority constants, checked by lint at source level
 * only.
 */
package de.tortanix.log

import androidx.annotation.IntDef
import android.util.Log as Logm

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    Logm.ASSERT,
    Logm.ERROR,
    Logm.WARN,
    Logm.INFO,
    Logm.DEBUG,
    Logm.VERBOSE,
)
annotation class LogLevel
