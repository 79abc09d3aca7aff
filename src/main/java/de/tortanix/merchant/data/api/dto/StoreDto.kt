/*
 * Describes one store as JSON: plain fields, nested contact, address, opening hours and service
 * groups, plus regions and categories held only as string lists.
 */
package de.tortanix.merchant.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.AddressDto
import de.tortanix.api.dto.ContactInfoDto
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * The JSON keys regions and categories map to the properties regionIds and categoryIds; every
 * field except id and name is nullable.
 */
data class StoreDto(
	@SerializedName("id")
	@Required
	val id: String,
	@SerializedName("name")
	@Required
	val name: String,
	@SerializedName("contact")
	@Optional
	val contact: ContactInfoDto?,
	@SerializedName("address")
	@Optional
	val address: AddressDto?,
	@SerializedName("opening_hours")
	@Optional
	val openingHours: OpeningHoursDto?,
	@SerializedName("service_groups")
	@Optional
	val serviceGroups: List<StoreServiceGroupDto>?,
	@SerializedName("merchant_id")
	@Optional
	val merchantId: String?,
	@SerializedName("regions")
	@Optional
	val regionIds: List<String>?,
	@SerializedName("categories")
	@Optional
	val categoryIds: List<String>?,
	@SerializedName("external_id")
	@Optional
	val externalId: String?
): DataTransferObject()
