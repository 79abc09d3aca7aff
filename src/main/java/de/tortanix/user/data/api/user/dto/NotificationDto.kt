/*
 * Holds one notification read from the server's JSON, each of its five fields keyed by its
 * snake_case name and marked as required.
 */
package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

import java.time.LocalDateTime

/**
 * created is read into a LocalDateTime, which carries no time zone or offset.
 */
data class NotificationDto(
    @SerializedName("id")
    @Required
    val id: String,
    @SerializedName("title")
    @Required
    val title: String,
    @SerializedName("text")
    @Required
    val text: String,
    @SerializedName("is_read")
    @Required
    val isRead: Boolean,
    @SerializedName("created")
    @Required
    val created: LocalDateTime,
) : DataTransferObject()
