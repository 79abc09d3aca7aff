/*
 * Request body for completing a card, carrying a name and a mobile number under the keys name and
 * mobilephone, both required.
 */
package de.tortanix.bela.bcc.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

class CompleteCardRequestDto(
    @Required
    @SerializedName("name")
    val name: String,
    @Required
    @SerializedName("mobilephone")
    val mobilephone: String
) : DataTransferObject()
