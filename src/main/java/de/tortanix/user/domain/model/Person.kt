/*
 * Shared parcelable person fields, where birth date and salutation may be absent.
 */
package de.tortanix.user.domain.model

import android.os.Parcelable
import java.time.LocalDate

interface Person : Parcelable {
    val dateOfBirth: LocalDate?
    val lastName: String
    val firstName: String
    val salutation: Salutation?
}
