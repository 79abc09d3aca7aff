/*
 * One recipe step: required text plus its position, order.
 */
package de.tortanix.recipe.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

/**
 * order defaults to 0 when built in Kotlin without one.
 */
data class InstructionDto(
    @SerializedName("text")
    @Required
    val text: String,

    @SerializedName("order")
    val order: Int = 0,
) : DataTransferObject()
