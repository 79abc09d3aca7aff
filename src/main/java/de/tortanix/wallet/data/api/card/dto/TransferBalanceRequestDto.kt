/*
 * Holds the body of a balance transfer: amount and recipient have fixed JSON names, and
 * TransferBalance reads cardNumber to build its request path.
 */
package de.tortanix.wallet.data.api.card.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto

@Suppress("MemberVisibilityCanBePrivate")
data class TransferBalanceRequestDto(
    val cardNumber: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("recipient")
    val recipient: RecipientDto
): ApiRequestDto()
