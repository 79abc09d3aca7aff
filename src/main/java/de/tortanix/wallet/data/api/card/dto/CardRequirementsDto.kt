package de.tortanix.wallet.data.api.card.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

/**
 * Requirements of a card.
 */
data class CardRequirementsDto(

    /**
     * Whether a PIN is required.
     */
    @SerializedName("pin_required")
    @Required
    val isPinRequired: Boolean,

) : DataTransferObject()
