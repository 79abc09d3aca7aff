/*
 * A parcelable data class for the person holding a card, usable wherever a Contact or Person is
 * expected; nationalityCountryCode is its only property not required by those interfaces.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcelable
import de.tortanix.user.domain.model.Person
import de.tortanix.user.domain.model.Salutation
import de.tortanix.whitelabel.domain.model.Contact
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor, so every constructor property must
 * stay a parcelable type.
 */
@Parcelize
data class CardHolder(
    override val salutation: Salutation?,
    override val firstName: String,
    override val lastName: String,
    override val dateOfBirth: LocalDate?,
    val nationalityCountryCode: String?,
    override val email: String?,
    override val mobileNumber: String?,
    override val phoneNumber: String?
) : Contact, Person, Parcelable
