package de.tortanix.validation.regex

/**
 * Starting points for composite patterns. Each read gives a new regex, so what one caller adds
 * never reaches another caller's pattern.
 */
object RegexBuilder {

    /** Letters a-z and A-Z. */
    val alphabet: CompositeRegex
        get() = CompositeRegex().addAlphabet()

    /** What can be typed on a keyboard: letters, digits, umlauts, special characters and spaces. */
    val keyboard: CompositeRegex
        get() = CompositeRegex().addAlphaNumeric().addUmlauts().addSpecialCharacters().addChars(" ")
}
