/*
 * Builds a regular expression string with an optional "^", then either a bracketed character class
 * or ".", then a quantifier, then an optional "$". Each add call appends to one shared builder and
 * returns the same instance, so calls can be chained. The added pieces all land inside one pair of
 * brackets, so together they form a set of allowed characters, not a sequence. The length fields
 * choose the quantifier, and `pattern` rebuilds the string on every read, so later changes affect
 * later matches.
 */
package de.tortanix.validation.regex

import java.util.Locale

/**
 * Used to create regular expressions from compositions of common regex patterns.
 */
open class CompositeRegex : Regex() {
    /**
     * When set, this wins over maxLength and minLength and gives an exact "{n}" quantifier.
     */
    var length: Int? = null
    var maxLength: Int? = null
    var minLength: Int? = null
    /**
     * Holds raw character-class content, and duplicate additions stay in it.
     */
    private val patternBuilder = StringBuilder()
    var isStart = true
    var isEnd = true

    override val pattern: String
        get() = assemblePattern()

    /**
     * The text is put inside the brackets without escaping, so the caller must escape "]", "^",
     * "\" or "-" that are meant literally.
     */
    fun addChars(chars: String): CompositeRegex {
        patternBuilder.append(chars)
        return this
    }

    fun addChars(vararg chars: CharArray): CompositeRegex {
        return addChars(chars.joinToString("") { String(it) })
    }

    fun addDigits(): CompositeRegex {
        return addChars("0-9")
    }

    fun addAlphabet(): CompositeRegex {
        return addChars("a-zA-Z")
    }

    fun addAlphaNumeric(): CompositeRegex {
        return addChars("\\w")
    }

    fun addAscii(): CompositeRegex {
        return addChars("\\x00-\\x7F")
    }

    fun addSpecialCharacters(): CompositeRegex {
        // The backslashes keep brackets, parentheses and "-" literal inside the class.
        return addChars("°^!§\$%&/\\(\\)\\[\\]={}?`´+*~#'\\-_.:,;<>|@")
    }

    fun addSpecialNameCharacters(): CompositeRegex {
        return addChars("àáâäãåąčćęèéêëėįìíîïłńòóôöõøùúûüųūÿýżźñçčšž" +
                "ÀÁÂÄÃÅĄĆČĖĘÈÉÊËÌÍÎÏĮŁŃÒÓÔÖÕØÙÚÛÜŲŪŸÝŻŹÑßÇŒÆČŠŽ∂ðæÞ" +
                " ,.'/\\-")
    }

    fun addUmlauts(): CompositeRegex {
        return addChars("äÄöÖüÜß")
    }

    fun addBrackets(): CompositeRegex {
        return addChars("\\(\\)")
    }

    /**
     * With nothing added, "." accepts any character except a line terminator.
     */
    protected fun assembleBody(): String {
        if (patternBuilder.isEmpty()) {
            return "."
        }
        return "[$patternBuilder]"
    }

    /**
     * Order of choice is length, then maxLength (minLength defaults to 0), then minLength alone,
     * and otherwise "*", which also accepts empty input. For example, maxLength 8 alone gives
     * "{0,8}".
     */
    protected fun assembleLength(): String {
        if (length != null) {
            return String.format(Locale.ROOT, "{%d}", length)
        }
        if (maxLength != null) {
            return String.format(Locale.ROOT, "{%d,%d}", minLength ?: 0, maxLength)
        }
        if (minLength != null) {
            return String.format(Locale.ROOT, "{%d,}", minLength)
        }
        return "*"
    }

    private fun assemblePattern(): String {
        // addDigits() with length 4 and both anchors on gives "^[0-9]{4}$".
        return assemblePrefix() + assembleBody() + assembleLength() + assembleSuffix()
    }

    private fun assemblePrefix(): String {
        if (isStart) {
            return "^"
        }
        return ""
    }

    private fun assembleSuffix(): String {
        if (isEnd) {
            return "$"
        }
        return ""
    }
}
