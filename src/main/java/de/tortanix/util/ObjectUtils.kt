/*
 * Small null-handling helpers that run a predicate only on non-null values (null gives false), run
 * it unconditionally, or swap null for a fallback.
 */
package de.tortanix.util

infix fun <T : Any> T?.ensureNotNull(action: (T) -> Boolean): Boolean {
    return when (this) {
        null -> false
        else -> action.invoke(this)
    }
}

infix fun <T> T.ensure(action: (T) -> Boolean): Boolean {
    return action.invoke(this)
}

fun <T> T.orElse(other: T): T {
    return when (this) {
        null -> other
        else -> this
    }
}
