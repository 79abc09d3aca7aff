/*
 * Maps one region from JSON: id and name are non-null and marked required, while external_id and
 * description may be absent and then stay null.
 */
package de.tortanix.merchant.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

data class RegionDto(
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
  val description: String?,
) : DataTransferObject()
