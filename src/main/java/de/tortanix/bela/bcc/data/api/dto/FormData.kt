/*
 * Capitalized form field names, kept separate from the lowercase JSON keys in Constants.
 */
package de.tortanix.bela.bcc.data.api.dto

@Suppress("MemberVisibilityCanBePrivate")
object FormData {
    const val TO = "To"
    const val CHANNEL = "Channel"
    const val CODE = "Code"
}
