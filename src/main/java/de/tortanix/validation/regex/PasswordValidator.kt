/*
 * Extends the composite pattern with lookahead requirements and with checks for strictly ascending
 * or descending input. `matches` runs the regex first and calls validateProperties only when the
 * regex matches. The pattern here always has both anchors, whatever isStart and isEnd hold.
 * Lookaheads build up in call order, and minLength starts at 1.
 */
package de.tortanix.validation.regex

import android.text.TextUtils
import java.util.Locale

/**
 * Used to create password validation of various forms.
 */
class PasswordValidator : CompositeRegex() {
    /**
     * Every requireChars or maxRepeatChars call appends one lookahead group, and nothing removes
     * them.
     */
    private val mLookaheadBuilder = StringBuilder()
    var isNotAscending: Boolean = false
    var isNotDescending: Boolean = false

    init {
        // Makes the default quantifier "{1,}", so empty input fails unless length or maxLength is
        // set.
        minLength = 1
    }

    override val pattern: String
        get() = assemblePattern()

    override fun matches(input: String): Boolean {
        return super.matches(input) && validateProperties(input)
    }

    fun requireChars(vararg chars: CharArray): PasswordValidator {
        return requireChars(chars.joinToString("") { String(it) })
    }

    /**
     * The text goes into a bracket class, so "A-Z" requires at least one character from that range
     * anywhere in the input.
     */
    fun requireChars(chars: String): PasswordValidator {
        addLookahead(chars)
        return this
    }

    /**
     * Rejects input where some character is later followed by count consecutive copies of itself.
     * With count 2, "aaa" and "abaa" fail but "aab" passes.
     */
    fun maxRepeatChars(count: Int): PasswordValidator {
        mLookaheadBuilder.append(String.format(Locale.ROOT, "(?!.*(.).*\\1{%d})", count))
        return this
    }

    fun requireUppercase(): PasswordValidator {
        return requireChars("A-Z")
    }

    fun requireLowercase(): PasswordValidator {
        return requireChars("a-z")
    }

    fun requireDigits(): PasswordValidator {
        return requireChars("0-9")
    }

    fun requireSpecialCharacters(): PasswordValidator {
        return requireChars("°^!§\$%&/\\(\\)\\[\\]={}?`´+*~#'\\-_.:,;<>|@")
    }

    /**
     * With only isNotDescending set, match starts at true, so only the descending check decides
     * the result.
     */
    private fun validateProperties(password: String): Boolean {
        var match = true
        if (isNotAscending) { match = !isAscending(password)}
        if (isNotDescending) { match = match and !isDescending(password)}
        return match
    }

    /**
     * True only when every neighbouring pair rises by exactly one code unit, as in "abc" or "123";
     * "ace" gives false.
     */
    private fun isAscending(input: String?): Boolean {
        if (input == null) {
            return false
        }
        // Trim leading and trailing whitespace / control characters
        var i = 0
        var j = input.length - 1
        var started = false
        // i skips leading characters with code at most 32, then j steps back over trailing ones.
        // The loop stops at the first non-blank character from the right.
        while (i <= j) {
            val isLetter = input[if (started) j else i].code <= ' '.code
            if (!started) {
                if (!isLetter) {
                    started = true
                } else {
                    i++
                }
            } else if (!isLetter) {
                break
            } else {
                j--
            }
        }
        // Blank-only or one-character input counts as not ascending. The run check below uses the
        // full input, not the trimmed range i..j.
        if (TextUtils.isEmpty(input.subSequence(i, j + 1).toString()) || input.length <= 1) {
            return false
        }
        val valueArray = input.toCharArray()
        var counter = 0
        // Input of length n has n-1 pairs. For "abcd", all 3 pairs step up, so counter is 3 and
        // the result is true.
        for (k in 0 until valueArray.size - 1) {
            if (valueArray[k].code + 1 == valueArray[k + 1].code) {
                counter++
            }
        }
        return counter == valueArray.size - 1
    }

    /**
     * Same trim and length rules as isAscending, but every pair must fall by one, as in "cba" or
     * "321".
     */
    private fun isDescending(input: String?): Boolean {
        if (input == null) {
            return false
        }
        // Trim leading and trailing whitespace / control characters
        var i = 0
        var j = input.length - 1
        var started = false
        while (i <= j) {
            val isLetter = input[if (started) j else i].code <= ' '.code
            if (!started) {
                if (!isLetter) {
                    started = true
                } else {
                    i++
                }
            } else if (!isLetter) {
                break
            } else {
                j--
            }
        }
        if (TextUtils.isEmpty(input.subSequence(i, j + 1).toString()) || input.length <= 1) {
            return false
        }
        val valueArray = input.toCharArray()
        var counter = 0
        for (k in 0 until valueArray.size - 1) {
            if (valueArray[k].code - 1 == valueArray[k + 1].code) {
                counter++
            }
        }
        return counter == valueArray.size - 1
    }

    private fun assemblePattern(): String {
        // The lookaheads sit right after "^", so they test the whole input. requireDigits() alone
        // gives "^(?=.*[0-9].*).{1,}$".
        return String.format("^%s%s%s$", assembleLookahead(), assembleBody(), assembleLength())
    }

    private fun assembleLookahead(): String {
        if (mLookaheadBuilder.isEmpty()) {
            return ""
        }
        return String.format("%s", mLookaheadBuilder)
    }

    private fun addLookahead(chars: String) {
        // The group only asserts that a character from the class appears; it consumes nothing.
        mLookaheadBuilder.append(String.format("(?=.*[%s].*)", chars))
    }
}
