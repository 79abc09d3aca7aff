/*
 * Plain data-class implementation of Contact with field-based equality. It is not Parcelable.
 */
package de.tortanix.whitelabel.domain.model

data class ContactImpl(
    override val phoneNumber: String?,
    override val mobileNumber: String?,
    override val email: String?
) : Contact
