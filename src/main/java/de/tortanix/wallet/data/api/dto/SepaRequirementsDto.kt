/*
 * Carries the optional creditor id for SEPA; a missing key leaves it null.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional

data class SepaRequirementsDto(
    @SerializedName("creditor_id")
    @field:Optional
    val creditorId: String?
) : DataTransferObject()
