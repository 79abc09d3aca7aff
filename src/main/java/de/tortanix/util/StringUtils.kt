/*
 * Null-tolerant text checks treat null as empty or blank, so both return false for it.
 */
package de.tortanix.util

fun CharSequence?.isNotNullOrEmpty(): Boolean {
    return when (this) {
        null -> false
        else -> this.isNotEmpty()
    }
}

fun CharSequence?.isNotNullOrBlank(): Boolean {
    return when (this) {
        null -> false
        else -> !this.isBlank()
    }
}
