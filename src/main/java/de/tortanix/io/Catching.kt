/*
 * Runs a block and swallows any Throwable it throws, logging it against sender or, when sender is
 * null, against the receiver.
 */
package de.tortanix.io

import de.tortanix.log.Log
import de.tortanix.log.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend inline fun Any.suspendCatching(sender: Any? = null, block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        e.log(sender ?: this)
    }
}

inline fun Any.runCatching(sender: Any? = null, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        e.log(sender ?: this)
    }
}

// Failures are only reported at info level; the caller gets null instead.
inline fun <T> Any.ignoreCatching(sender: Any? = null, block: () -> T): T? {
    return try {
        block()
    } catch (e: Throwable) {
        Log.info(sender ?: this) { "Ignore error: ${e.message}: ${e.stackTraceToString()}" }
        null
    }
}

/**
 * The try sits inside the launched coroutine, so a failure is logged there and never reaches the
 * scope; a null sender falls back to the launched coroutine's scope.
 */
inline fun <T> CoroutineScope.launchCatching(sender: T, crossinline block: suspend CoroutineScope.() -> Unit) {
    launch {
        try {
            block()
        } catch (e: Throwable) {
            e.log(sender ?: this)
        }
    }
}
