/*
 * Merchant payload read by Gson, with each property taken from the JSON key named in its
 * SerializedName. The Required fields id, name and stores are non-null. The Optional fields
 * contact, address and both logo URLs are nullable.
 */
package de.tortanix.merchant.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.AddressDto
import de.tortanix.api.dto.ContactInfoDto
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

data class MerchantDto(
    @SerializedName("id")
    @Required
    val id: String,

    @SerializedName("name")
    @Required
    val name: String,

    @SerializedName("contact")
    @Optional
    val contact: ContactInfoDto?,

    @SerializedName("address")
    @Optional
    val address: AddressDto?,

    @SerializedName("stores")
    @Required
    val stores: List<StoreDto>,

    @SerializedName("logo_url")
    @Optional
    val logoUrl: String?,

    @SerializedName("printable_logo_url")
    @Optional
    val printableLogoUrl: String?,
) : DataTransferObject()
