/*
 * Holds the JSON key names that the verification DTOs use in their SerializedName annotations. The
 * to and channel keys are shared by request and response, so renaming one here changes both
 * mappings.
 */
package de.tortanix.bela.bcc.data.api.dto

@Suppress("SpellCheckingInspection", "MemberVisibilityCanBePrivate")
object Constants {
    const val SID = "sid"
    const val SERVICE_SID = "service_sid"
    const val ACCOUNT_SID = "account_sid"
    const val TO = "to"
    const val CHANNEL = "channel"
    const val STATUS = "status"
    const val VALID = "valid"
    const val CREATED = "date_created"
    const val UPDATED = "date_updated"
    const val CODE = "code"
}
