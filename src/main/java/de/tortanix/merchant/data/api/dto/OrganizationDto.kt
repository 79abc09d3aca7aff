/*
 * Holds the top-level organization response, an ApiResponseDto whose merchants, categories and
 * regions lists are each non-null, marked required and mapped from JSON keys of the same names.
 */
package de.tortanix.merchant.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required

data class OrganizationDto(
  @SerializedName("merchants")
  @Required
  val merchants: List<MerchantDto>,
  @SerializedName("categories")
  @Required
  val categories: List<StoreCategoryDto>,
  @SerializedName("regions")
  @Required
  val regions: List<RegionDto>,
) : ApiResponseDto()
