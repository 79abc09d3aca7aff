/*
 * Gson-mapped category record from the backend, with id and name marked required and an optional
 * cover.
 */
package de.tortanix.recipe.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * Only cover is a nullable Kotlin type; id and name are non-null.
 */
data class CategoryDto(
    @SerializedName("id")
    @Required
    val id: String,

    @SerializedName("name")
    @Required
    val name: String,

    @SerializedName("cover")
    @Optional
    val cover: CoverDto? = null,
) : DataTransferObject()
