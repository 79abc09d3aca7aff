/*
 * Describes a store category as JSON, with Gson mapping each snake_case key onto a camelCase
 * property.
 */
package de.tortanix.merchant.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * Only id and name are non-null in Kotlin; externalId and description may be null.
 */
data class StoreCategoryDto(
	@SerializedName("id")
	@Required
	val id: String,
	@SerializedName("external_id")
	@Optional
	val externalId: String?,
	@SerializedName("name")
	@Required
	val name: String,
	@SerializedName("description")
	@Optional
	val description: String?
): DataTransferObject()
