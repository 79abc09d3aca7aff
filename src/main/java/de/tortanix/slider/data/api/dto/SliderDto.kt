/*
 * Models one slider from the response: its name, its title and the entries under the JSON key
 * "data", all marked required.
 */
package de.tortanix.slider.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

data class SliderDto(
    @SerializedName("name") @Required val name: String,
    @SerializedName("title") @Required val title: String,
    @SerializedName("data") @Required val items: List<SliderItemDto>
) : DataTransferObject()
