/*
 * Holds the mandate reference and an optional bank name for SEPA, mapped from JSON.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * nameOfBank is a var that defaults to null, so it can be set after construction.
 */
data class SepaInfoDto(
    @SerializedName("mandate_reference")
    @field:Required
    val mandateReference: String,
    @SerializedName("name_of_bank")
    @field:Optional
    var nameOfBank: String? = null
) : DataTransferObject()
