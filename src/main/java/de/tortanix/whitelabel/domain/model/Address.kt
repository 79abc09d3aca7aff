/*
 * Domain address whose seven fields may all be null. It extends Parcelable so it can travel in
 * Android bundles.
 */
package de.tortanix.whitelabel.domain.model

import android.os.Parcelable

interface Address : Parcelable {
    val street: String?
    val houseNumber: String?
    val addressLine2: String?
    val city: String?
    val postalCode: String?
    val state: String?
    val countryCode: String?
}
