/*
 * Writes a message straight to Android's error log under the DevLog tag, without going through
 * Log's listeners.
 */
package de.tortanix.log

@Deprecated("This is for development only! Delete usage after fixing your code!")
object DevLog {

    operator fun invoke(message: () -> String) {
        android.util.Log.e("DevLog", message())
    }
}
