package de.tortanix.api.dto.response

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * Base class of DTOs for received data
 *
 * @param codeDto The response's [CodeDto]
 * @param errors A list of errors received in case of a failed request
 *
 * @see CodeDto
 */
abstract class ApiResponseDto(
    @SerializedName("code")
    @Required
    private val codeDto: CodeDto? = null,
    @SerializedName("errors")
    @Optional
    internal val errors: List<String>? = null
) : DataTransferObject() {

    /**
     * Throws IllegalStateException when the response carried no code, so check isSuccessful or
     * hasCode first.
     */
    val code: CodeDto
        get() = checkNotNull(codeDto)

    /**
     * Reads the nullable codeDto so printing never throws on a missing code.
     */
    override fun toString(): String = "ApiResponseDto(code=$codeDto, errors=$errors)"
}
