package de.tortanix.validation.regex

/**
 * Wrapper object for regular expressions to enable extensions and more complex patterns.
 */
open class Regex @JvmOverloads constructor(open val pattern: String = "") {
    open fun matches(input: String): Boolean {
        // Requires a whole-input match, and the pattern is recompiled on each call.
        return input.matches(pattern.toRegex())
    }
}
