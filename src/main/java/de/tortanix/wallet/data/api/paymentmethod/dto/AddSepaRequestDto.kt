package de.tortanix.wallet.data.api.paymentmethod.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.AddressDto
import de.tortanix.wallet.data.api.dto.CardHolderDto

/**
 * Holds all the information required to add a sepa payment method.
 *
 * @property nameOfBank   Name of the bank.
 * @property iban   International bank account number of the sepa account. With IBAN the sepa account can be identified.
 * @property bic    Bank identifier of the sepa account. Optional.
 * @property holder   Card holder information.
 * @property address  Address of the account owner.
 */
data class AddSepaRequestDto(

        @SerializedName("type")
        override val type : AddPaymentMethodRequestDto.TypeDto = AddPaymentMethodRequestDto.TypeDto.SEPA,

        @SerializedName("name")
        val nameOfBank : String,

        @SerializedName("iban")
        val iban : String,

        @SerializedName("bic")
        val bic : String?,

        @SerializedName("card_holder")
        override val holder : CardHolderDto,

        @SerializedName("address")
        override val address : AddressDto)

    : AddPaymentMethodRequestDto()
