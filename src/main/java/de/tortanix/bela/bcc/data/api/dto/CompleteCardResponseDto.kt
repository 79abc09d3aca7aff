/*
 * Response to completing a card, carrying a status text and a message, both required and read from
 * keys of the same names.
 */
package de.tortanix.bela.bcc.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

class CompleteCardResponseDto(
    @Required
    @SerializedName("status")
    val status: String,
    @Required
    @SerializedName("message")
    val message: String,
) : DataTransferObject()
