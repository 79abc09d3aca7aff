/*
 * Verification record returned by both the request call and the check call. It holds identifiers,
 * the destination, the channel, the status, a valid flag and optional creation and update times.
 * Both derived flags first ask SerializableUtils whether the model is valid, so a record that
 * check rejects counts as neither approved nor pending.
 */
package de.tortanix.bela.bcc.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required
import de.tortanix.data.serialization.SerializableUtils
import java.time.OffsetDateTime

data class VerificationResponseDto(
    @Required
    @SerializedName(Constants.SID)
    val sid: String,
    @Required
    @SerializedName(Constants.SERVICE_SID)
    val serviceSid: String,
    @Required
    @SerializedName(Constants.ACCOUNT_SID)
    val accountSid: String,
    @Required
    @SerializedName(Constants.TO)
    val to: String,
    @Required
    @SerializedName(Constants.CHANNEL)
    val channel: ChannelDto,
    @Required
    @SerializedName(Constants.STATUS)
    val status: StatusDto,
    @Required
    @SerializedName(Constants.VALID)
    val valid: Boolean,
    @Optional
    @SerializedName(Constants.CREATED)
    val created: OffsetDateTime?,
    @Optional
    @SerializedName(Constants.UPDATED)
    val updated: OffsetDateTime?
) : DataTransferObject() {

    /**
     * Needs both APPROVED status and valid set to true. An approved status with valid false still
     * reads false.
     */
    val isApproved: Boolean
        get() = SerializableUtils.isModelValid(this) && status == StatusDto.APPROVED && valid

    /**
     * Unlike isApproved, this ignores the valid flag.
     */
    val isPending: Boolean
        get() = SerializableUtils.isModelValid(this) && status == StatusDto.PENDING
}
