/*
 * Body for requesting a verification code. It names the destination and the channel to deliver
 * over; both fields are required.
 */
package de.tortanix.bela.bcc.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

data class VerificationRequestDto(
    @Required
    @SerializedName(Constants.TO)
    val to: String,
    @Required
    @SerializedName(Constants.CHANNEL)
    val channel: ChannelDto
) : DataTransferObject()
