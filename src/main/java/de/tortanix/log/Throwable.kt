package de.tortanix.log

import java.util.NoSuchElementException
import java.util.concurrent.CancellationException

/** Log [Throwable] with [Log.info] or [Log.warning] */
fun Throwable.log(sender: Any) {
    // Cancellation and missing elements count as expected and are logged as info; every other
    // throwable is logged as a warning.
    if (isInfo()) {
        Log.info(sender, this)
    } else {
        Log.warning(sender, this)
    }
}

/** Check if [Throwable] should be logged as info or not. */
private fun Throwable.isInfo(): Boolean = when (this) {
    is CancellationException,
    is NoSuchElementException -> true
    else -> false
}
