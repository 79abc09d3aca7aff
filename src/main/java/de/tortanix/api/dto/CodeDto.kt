/*
 * Enumerates the result codes found in API responses, each bound by SerializedName to a six-digit
 * string. Codes from 0000 to 0004 cover general, registration, login, card and payment or address
 * outcomes, while the 999 codes concern tokens, access and forced reset or update. successCodes
 * separates the outcomes to treat as non-errors from all others.
 */
package de.tortanix.api.dto

import com.google.gson.annotations.SerializedName

enum class CodeDto {
  /**
   * The values are strings, so leading zeros survive; with Gson, a code not listed here
   * deserializes as null instead of failing.
   */
  @SerializedName("000000") SUCCESS,
  @SerializedName("000001") BAD_REQUEST_VALIDATION_FAILED,
  @SerializedName("000002") ERROR,
  @SerializedName("000010") ALREADY_SUCCESS,
  @SerializedName("000020") INVALID_CODE,
  @SerializedName("000021") CODE_EXPIRED,
  @SerializedName("000022") CODE_ALREADY_USED,
  @SerializedName("000023") INVALID_OTP,
  @SerializedName("000024") NOT_FOUND,
  @SerializedName("000025") ALREADY_EXISTS,
  @SerializedName("000110") UPDATE_AVAILABLE,
  @SerializedName("000201") REGISTRATION_PENDING,
  @SerializedName("000202") USERNAME_ALREADY_EXISTS,
  @SerializedName("000203") EMAIL_ALREADY_EXISTS,
  @SerializedName("000204") MOBILE_NUMBER_ALREADY_EXISTS,
  @SerializedName("000210") INVALID_CREDENTIALS,
  @SerializedName("000211") TOO_MANY_DEVICES,
  @SerializedName("000212") CONFIRM_MOBILE_NUMBER,
  @SerializedName("000220") SECURITY_ANSWER_REQUIRED,
  @SerializedName("000221") INVALID_SECURITY_ANSWER,
  @SerializedName("000222") INSUFFICIENT_PASSWORD_LENGTH,
  @SerializedName("000224") CONFIRMED_MOBILE_NUMBER_REQUIRED,
  @SerializedName("000300") CARD_INFO_ONLY,
  @SerializedName("000301") LOYALTY_ACCESS_FORBIDDEN,
  @SerializedName("000302") CARD_NOT_FOUND,
  @SerializedName("000303") CARD_REPLACED,
  @SerializedName("000304") PIN_REQUIRED,
  @SerializedName("000305") INVALID_PIN,
  @SerializedName("000306") CARD_HOLDER_REQUIRED,
  @SerializedName("000307") AMOUNT_OVERFLOW,
  @SerializedName("000308") INSUFFICIENT_FUNDS,
  @SerializedName("000400") PAYMENT_METHOD_REGISTRATION_PENDING,
  @SerializedName("000401") PAYMENT_METHOD_ALREADY_EXISTS,
  @SerializedName("000402") MAX_NUMBER_OF_PAYMENT_METHODS_REACHED,
  @SerializedName("000403") ADDRESS_CORRECTED,
  @SerializedName("000404") ADDRESS_UNKNOWN,
  @SerializedName("000405") HOUSE_NUMBER_UNKNOWN,
  @SerializedName("000406") BANK_ACCOUNT_NOT_PLAUSIBLE,
  @SerializedName("000407") CREDIT_RATING_UNKNOWN,
  @SerializedName("000408") DATE_OF_BIRTH_UNKNOWN,
  @SerializedName("000409") NAME_UNKNOWN,
  @SerializedName("999800") INVALID_REFRESH_TOKEN,
  @SerializedName("999900") BAD_REQUEST,
  @SerializedName("999901") AUTHORIZATION_FAILED,
  @SerializedName("999902") APP_ACCESS_FORBIDDEN,
  @SerializedName("999903") ACCESS_TOKEN_EXPIRED,
  @SerializedName("999904") FORBIDDEN,
  @SerializedName("999905") RESET_REQUIRED,
  @SerializedName("999906") UPDATE_REQUIRED;

  /**
   * UPDATE_AVAILABLE counts as success while UPDATE_REQUIRED does not, and a null code is never
   * contained, so it reads as an error.
   */
  companion object {

    /** Returns a list of codes, which do not indicate any error */
    val successCodes = listOf(SUCCESS, ALREADY_SUCCESS, UPDATE_AVAILABLE)
  }
}
