/*
 * Request body for a notification update, with the JSON keys id, is_read and time fixed by
 * SerializedName and each field marked Required.
 */
package de.tortanix.user.data.api.notification.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.request.ApiRequestDto
import de.tortanix.data.serialization.Required
import java.time.LocalDateTime

data class UpdateNotificationRequestDto(
    @SerializedName("id")
    @Required
    val id: String,
    @SerializedName("is_read")
    @Required
    val isRead: Boolean,
    @SerializedName("time")
    @Required
    val time: LocalDateTime
) : ApiRequestDto()
