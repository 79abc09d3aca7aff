/*
 * Describes one service a store offers, as an element of a service group's services list in JSON.
 */
package de.tortanix.merchant.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * The JSON key external_link maps to the url property.
 */
data class StoreServiceDto(
	@SerializedName("name")
	@Required
	val name: String,
	@SerializedName("description")
	@Optional
	val description: String?,
	@SerializedName("external_link")
	@Optional
	val url: String?,
	@SerializedName("image_url")
	@Optional
	val imageUrl: String?
): DataTransferObject()
