/*
 * Carries phone, mobile, email and website values read from the JSON keys named in SerializedName;
 * every field is nullable and marked Optional.
 */
package de.tortanix.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.data.serialization.Optional

data class ContactInfoDto(
  @SerializedName("phone_number") @Optional val phoneNumber: String?,
  @SerializedName("mobile_number") @Optional val mobileNumber: String?,
  @SerializedName("email") @Optional val email: String?,
  @SerializedName("website") @Optional val website: String?,
) : DataTransferObject()
