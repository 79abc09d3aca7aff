/*
 * Adds search-text matching for an Address or a Contact by passing selected fields to the shared
 * hasMatchIn.
 */
package de.tortanix.whitelabel.data.util

import de.tortanix.data.filter.hasMatchIn
import de.tortanix.whitelabel.domain.model.Address
import de.tortanix.whitelabel.domain.model.Contact

/**
 * A null address never matches. Only city, postal code and street are checked; house number, state
 * and country are not.
 */
fun String.hasMatchIn(address: Address?) =
    address != null && this.hasMatchIn(address.city, address.postalCode, address.street)

/**
 * A null contact never matches. Otherwise email, mobile number and phone number are checked.
 */
fun String.hasMatchIn(contact: Contact?) = contact != null && this.hasMatchIn(
    contact.email, contact.mobileNumber, contact.phoneNumber
)
