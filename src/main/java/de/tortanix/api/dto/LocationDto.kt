package de.tortanix.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A position as the API sends and receives it.
 */
data class LocationDto(
    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,
)
