package de.tortanix.data.filter

import kotlin.text.contains

/**
 * Returns whether this query has a match in the given [values].
 */
fun String.hasMatchIn(vararg values: String?): Boolean {
    // Null values are skipped; no values, or all null, gives false.
    return values.filterNotNull().any { hasMatchIn(it) }
}

/**
 * Returns whether this query has a match in the given [value].
 */
fun String.hasMatchIn(value: String): Boolean{
    return value.contains(this, ignoreCase = true)
}
