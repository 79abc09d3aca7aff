/*
 * Groups card-holder identity and contact fields; only first and last name are non-null.
 */
package de.tortanix.wallet.data.db.entity

import java.time.LocalDate

data class CardHolderColumns(
    val salutation: Int?,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: LocalDate?,
    val nationalityCode: String?,

    val email: String?,
    val mobileNumber: String?,
    val phoneNumber: String?
)
