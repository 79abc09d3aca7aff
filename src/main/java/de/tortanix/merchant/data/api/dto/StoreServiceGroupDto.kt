/*
 * Groups store services under a name and description; StoreDto lists these groups, and each group
 * holds its StoreServiceDto entries.
 */
package de.tortanix.merchant.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * services is nullable, so a null list is a different value from an empty one.
 */
data class StoreServiceGroupDto(
	@SerializedName("name")
	@Required
	val name: String,
	@SerializedName("description")
	@Optional
	val description: String?,
	@SerializedName("services")
	@Optional
	val services: List<StoreServiceDto>?
): DataTransferObject()
