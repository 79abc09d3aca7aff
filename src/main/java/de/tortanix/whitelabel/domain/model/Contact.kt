/*
 * Domain contact details; any of the three fields may be null.
 */
package de.tortanix.whitelabel.domain.model

interface Contact {
    val phoneNumber: String?
    val mobileNumber: String?
    val email: String?
}
