/*
 * Maps a customer JSON object onto Kotlin properties with Gson, where each SerializedName gives
 * the wire key and may differ from the property name, such as "sssn" for customerNumber. Fields
 * marked Required are declared non-null and fields marked Optional are nullable, so the annotation
 * and the nullability of a property should be changed together. Two deprecated properties derive a
 * display name and an age from the stored fields each time they are read.
 */
package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

import java.time.LocalDate
import java.time.Period

/**
 * The generated equals, hashCode, toString and copy cover only the constructor properties, so the
 * derived name and age take no part in comparisons.
 */
data class CustomerDto(

    @SerializedName("customer_id")
    @Required
    val id: String,

    @SerializedName("sssn")
    @Required
    val customerNumber: String,

    @SerializedName("username")
    @Optional
    val username: String?,

    @SerializedName("salutation")
    @Optional
    val salutation: SalutationDto?,

    @SerializedName("title_id")
    @Optional
    val titleId: String?,

    @SerializedName("first_name")
    @Required
    val firstName: String,

    @SerializedName("last_name")
    @Required
    val lastName: String,

    @SerializedName("date_of_birth")
    @Optional
    val dateOfBirth: LocalDate?,

    @SerializedName("email")
    @Required
    val email: String,

    @SerializedName("phone_number")
    @Optional
    val phoneNumber: String?,

    @SerializedName("mobile_number")
    @Optional
    val mobileNumber: String?,

    @SerializedName("pending_mobile_number")
    @Optional
    val pendingMobileNumber: String?,

    @SerializedName("mobile_number_confirmed")
    @Optional
    val isMobileNumberConfirmed: Boolean?,

    @SerializedName("street_name")
    @Optional
    val street: String?,

    @SerializedName("street_number")
    @Optional
    val houseNumber: String?,

    @SerializedName("address_line_two")
    @Optional
    val addressLine2: String?,

    @SerializedName("city_name")
    @Optional
    val city: String?,

    @SerializedName("postal_code")
    @Optional
    val postalCode: String?,

    @SerializedName("state_name")
    @Optional
    val state: String?,

    @SerializedName("country_code")
    @Optional
    val countryCode: String?,

    @SerializedName("device_id")
    @Required
    val deviceId: String,

    @SerializedName("device_counter")
    @Required
    val deviceCounter: Int,

    @SerializedName("unread_notifications")
    @Optional
    val unreadNotifications: Int?,

    @SerializedName("new_terms_present")
    @Optional
    val isNewTermsPresent: Boolean?,

    @SerializedName("favorite_stores")
    @Required
    val favoriteStores: List<String>

) : DataTransferObject() {
    // Formats first and last name with one space and trims the ends, so an empty lastName with
    // firstName "Anna" gives "Anna" instead of "Anna ".
    @Deprecated("Wrong layer")
    val name: String
        get() = String.format("%s %s", firstName, lastName).trim()

    // Null whenever dateOfBirth is null.
    @Deprecated("Wrong layer")
    val age: Int?
        get() = dateOfBirth?.let {
            // Counts only completed years up to today's date from the system clock and default
            // time zone, so the day before a birthday the result is still one lower.
            Period.between(it, LocalDate.now()).years
        }
}
