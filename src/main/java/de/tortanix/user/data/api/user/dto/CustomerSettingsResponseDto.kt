package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.api.dto.TermsAndConditionsDto
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * The customer settings: what sign up and the account forms offer and require, and the current
 * terms. A null device limit means the number of devices is not limited.
 */
data class CustomerSettingsResponseDto(
    @SerializedName("titles")
    @Required
    val titles: List<TitleDto>,
    @SerializedName("country_codes")
    @Required
    val countryCodes: List<String>,
    @SerializedName("password_min_length")
    @Optional
    val passwordMinLength: Int?,
    @SerializedName("is_mobile_number_required")
    @Required
    val isMobileNumberRequired: Boolean,
    @SerializedName("max_number_of_devices")
    @Optional
    val maxNumberOfDevices: Int?,
    @SerializedName("terms")
    @Required
    val terms: TermsAndConditionsDto,
    @SerializedName("is_security_question_required")
    @Required
    val isSecurityQuestionRequired: Boolean,
    @SerializedName("security_questions")
    @Optional
    val securityQuestions: List<SecurityQuestionDto>?,
) : ApiResponseDto() {

    data class SecurityQuestionDto(
        @SerializedName("id")
        @Required
        val id: String,
        @SerializedName("text")
        @Required
        val text: String,
    ) : DataTransferObject()
}
