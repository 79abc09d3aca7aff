/*
 * Describes one card program read from JSON. Gson maps each snake_case key given in
 * @SerializedName onto a Kotlin property, and each property is marked @Required or @Optional as
 * well as typed nullable or not. Nested DTOs hold the payment method type, balance type, currency
 * and merchants, plus three optional periods.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.api.dto.NameIdDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * Overrides nothing from DataTransferObject, so any validation comes from the base class;
 * maxBalance, the image URLs and the validity, pay-in and pay-out periods stay null when Gson
 * finds no matching key.
 */
data class CardProgramDto(
    @SerializedName("id")
    @Required
    val id: String,
    @SerializedName("code")
    @Required
    val code: String,
    @SerializedName("type")
    @Required
    val type: PaymentMethodTypeDto,
    @SerializedName("card_issuing_allowed")
    @Required
    val isCardIssuingAllowed: Boolean,
    @SerializedName("balance_type")
    @Required
    val balanceType: BalanceTypeDto,
    @SerializedName("currency")
    @Required
    val currency: CurrencyDto,
    @SerializedName("max_balance")
    @Optional
    val maxBalance: Double?,
    @SerializedName("name")
    @Required
    val name: String,
    @SerializedName("description")
    @Required
    val description: String?,
    @SerializedName("logo_url")
    @Optional
    val logoUrl: String?,
    @SerializedName("printable_logo_url")
    @Optional
    val printLogoUrl: String?,
    @SerializedName("front_image_url")
    @Optional
    val frontImageUrl: String?,
    @SerializedName("back_image_url")
    @Optional
    val backImageUrl: String?,
    @SerializedName("merchants")
    @Required
    val merchants: List<NameIdDto>,
    @SerializedName("validity_period")
    @Optional
    val validityPeriod: PeriodDto?,
    @SerializedName("pay_in_period")
    @Optional
    val payInPeriod: PeriodDto?,
    @SerializedName("pay_out_period")
    @Optional
    val payOutPeriod: PeriodDto?
) : DataTransferObject()
