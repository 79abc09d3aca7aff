/*
 * Groups three nullable contact fields: phone number, mobile number and email.
 */
package de.tortanix.whitelabel.data.db.entity

data class ContactColumns(
    val phoneNumber: String?,
    val mobileNumber: String?,
    val email: String?,
)
