package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required
import java.time.LocalDateTime

/**
 * DTO for period
 */
data class PeriodDto(
    @Required
    @SerializedName("from")
    val from: LocalDateTime,

    @Optional
    @SerializedName("to")
    val to: LocalDateTime?
) : DataTransferObject()
