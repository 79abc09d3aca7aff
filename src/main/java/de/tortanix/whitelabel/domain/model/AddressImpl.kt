/*
 * Concrete Address as a data class. The Parcelize annotation generates the Parcelable code that
 * the Address interface requires.
 */
package de.tortanix.whitelabel.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressImpl(
    override val street: String?,
    override val houseNumber: String?,
    override val addressLine2: String?,
    override val city: String?,
    override val postalCode: String?,
    override val state: String?,
    override val countryCode: String?
) : Address
