/*
 * Carries a sign-up request whose fields Gson maps to the snake_case JSON keys named in each
 * @SerializedName. It adds one consistency rule on top of the validity check inherited from
 * ApiRequestDto.
 */
package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto

import java.time.LocalDate

/**
 * Properties typed without ? can never be null in Kotlin. The nullable ones, such as title, birth
 * date, address, phone and the security pair, may be null.
 */
data class SignUpRequestDto(
    @SerializedName("salutation")
    val salutation: SalutationDto?,
    @SerializedName("title_id")
    val titleId: String?,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("date_of_birth")
    val dateOfBirth: LocalDate?,
    @SerializedName("email")
    val email: String,
    @SerializedName("username")
    val username: String?,
    @SerializedName("password")
    val password: String,
    @SerializedName("street_name")
    val street: String?,
    @SerializedName("street_number")
    val houseNumber: String?,
    @SerializedName("address_line_two")
    val addressLine2: String?,
    @SerializedName("city_name")
    val city: String?,
    @SerializedName("postal_code")
    val postalCode: String?,
    @SerializedName("state_name")
    val state: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("mobile_number")
    val mobileNumber: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("terms_id")
    val termsId: String,
    @SerializedName("security_question_id")
    val securityQuestionId: String?,
    @SerializedName("security_answer")
    val securityAnswer: String?
) : ApiRequestDto() {

    // Security question and answer must be either both given or both missing
    override fun isValid(): Boolean {
        // Compares presence on both sides. Question "q1" with a null answer gives true == false,
        // so the rule fails. Both null or blank gives false == false, so it passes. A
        // whitespace-only value counts as missing.
        val isQuestionValid = (!securityQuestionId.isNullOrBlank()) == (!securityAnswer.isNullOrBlank())
        // Both the inherited check and the pair rule must hold for the request to count as valid.
        return super.isValid() && isQuestionValid
    }

}
