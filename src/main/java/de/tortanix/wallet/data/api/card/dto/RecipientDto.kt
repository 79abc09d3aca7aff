/*
 * Pairs a payment method id with a card number, both non-nullable and mapped to snake_case JSON
 * keys.
 */
package de.tortanix.wallet.data.api.card.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject

data class RecipientDto(

    @SerializedName("payment_method_id")
    val paymentMethodId: String,

    @SerializedName("card_number")
    val cardNumber: String,

) : DataTransferObject()
