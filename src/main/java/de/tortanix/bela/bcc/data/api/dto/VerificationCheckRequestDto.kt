/*
 * Body for checking a verification code. It pairs the destination the code was sent to with the
 * code entered; both fields are required.
 */
package de.tortanix.bela.bcc.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

data class VerificationCheckRequestDto(
    @Required
    @SerializedName(Constants.TO)
    val to: String,
    @Required
    @SerializedName(Constants.CODE)
    val code: String
) : DataTransferObject()
