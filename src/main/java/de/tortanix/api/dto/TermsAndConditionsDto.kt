/*
 * Holds one terms-and-conditions release; the JSON key created maps to releaseDate, and all three
 * non-null fields are marked Required.
 */
package de.tortanix.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.data.serialization.Required
import java.time.LocalDateTime

data class TermsAndConditionsDto(
  @SerializedName("id") @Required val id: String,

  @SerializedName("text") @Required val text: String,

  @SerializedName("created") @Required val releaseDate: LocalDateTime,
) : DataTransferObject()
