/*
 * Maps the API result of adding a payment method to a domain result whose success type is a SEPA
 * entry. The error side is the broad Error type, so one code table can return general add errors,
 * SEPA errors and card errors. A body with a non-success code and an ApiError.Code failure go
 * through matching tables. The one difference is ADDRESS_CORRECTED: only the body can carry a
 * corrected address. mapToAddressCorrected turns that address into AddressCorrected, or falls back
 * to AddressUnknown when there is none.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.wallet.data.api.paymentmethod.dto.AddPaymentMethodResponseDto
import de.tortanix.wallet.domain.model.contract.UserCardContracts
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts
import de.tortanix.wallet.domain.model.contract.UserSepaContracts
import de.tortanix.whitelabel.data.mapper.AddressDtoMapper

object AddDtoMapper {

    /**
     * Card-specific codes can still come out of this mapper as failures, even though a success is
     * always an AddSepa.Success.
     */
    fun Result<AddPaymentMethodResponseDto, ApiError>.mapToResult(): Result<UserSepaContracts.AddSepa.Success, Error> = when (this) {
        is Result.Success -> {
            // Success is decided by the body code against CodeDto.successCodes, not by the
            // transport result alone.
            if (value.isSuccessful(CodeDto.successCodes)) {
                // A payment method that does not map to a SEPA entry is reported as NotFound.
                val addedSepa = with(UserPaymentMethodDtoMapper) { value.paymentMethod.mapToUserSepa() }
                if (addedSepa != null) {
                    Result.Success(UserSepaContracts.AddSepa.Success(addedSepa))
                } else {
                    Result.Failure(Error.Data.NotFound)
                }
            } else {
                // Keep this table in step with the ApiError.Code table below; apart from
                // ADDRESS_CORRECTED, the two map every code the same way.
                val domainError: Error = when (val code = value.code) {
                    CodeDto.CONFIRMED_MOBILE_NUMBER_REQUIRED -> UserPaymentMethodContracts.AddPaymentMethod.Error.MobileNumberRequired
                    CodeDto.ALREADY_SUCCESS -> UserPaymentMethodContracts.AddPaymentMethod.Error.AlreadySuccess
                    CodeDto.PAYMENT_METHOD_ALREADY_EXISTS -> UserPaymentMethodContracts.AddPaymentMethod.Error.AlreadyExists
                    CodeDto.MAX_NUMBER_OF_PAYMENT_METHODS_REACHED -> UserPaymentMethodContracts.AddPaymentMethod.Error.MaxNumberReached
                    CodeDto.NAME_UNKNOWN -> UserPaymentMethodContracts.AddPaymentMethod.Error.InvalidName
                    CodeDto.DATE_OF_BIRTH_UNKNOWN -> UserPaymentMethodContracts.AddPaymentMethod.Error.InvalidDateOfBirth
                    // The response body is passed in so that its correctedAddress, if present, can
                    // be offered to the user.
                    CodeDto.ADDRESS_CORRECTED -> mapToAddressCorrected(value)
                    CodeDto.ADDRESS_UNKNOWN -> UserPaymentMethodContracts.AddPaymentMethod.Error.AddressUnknown
                    // A missing house number is reported the same way as an unknown address.
                    CodeDto.HOUSE_NUMBER_UNKNOWN -> UserPaymentMethodContracts.AddPaymentMethod.Error.AddressUnknown
                    CodeDto.PAYMENT_METHOD_REGISTRATION_PENDING -> UserSepaContracts.AddSepa.Error.Pending
                    CodeDto.BANK_ACCOUNT_NOT_PLAUSIBLE -> UserSepaContracts.AddSepa.Error.BankAccountNotPlausible
                    CodeDto.CREDIT_RATING_UNKNOWN -> UserSepaContracts.AddSepa.Error.CreditRatingFailed
                    CodeDto.CARD_NOT_FOUND -> UserCardContracts.AddCard.Error.CardNotFound
                    CodeDto.CARD_REPLACED -> UserCardContracts.AddCard.Error.CardReplaced
                    CodeDto.PIN_REQUIRED -> UserCardContracts.AddCard.Error.PinRequired
                    CodeDto.INVALID_PIN -> UserCardContracts.AddCard.Error.InvalidPin
                    CodeDto.CARD_HOLDER_REQUIRED -> UserCardContracts.AddCard.Error.CardHolderRequired
                    else -> code.mapToError()
                }
                Result.Failure(domainError)
            }
        }
        is Result.Failure -> {
            // Non-code failures map as in the other payment mappers; ResetRequired is merged into
            // Unauthorized.
            val domainError: Error = when (val error = this.error) {
                is ApiError.Exception -> Error.Failure
                is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                is ApiError.Unauthorized -> Error.Unauthorized
                is ApiError.ResetRequired -> Error.Unauthorized
                is ApiError.BadRequest -> Error.Data.BadRequest
                is ApiError.BadResponse -> Error.Network.ServerError
                is ApiError.Code -> when (val code = error.code) {
                    CodeDto.CONFIRMED_MOBILE_NUMBER_REQUIRED -> UserPaymentMethodContracts.AddPaymentMethod.Error.MobileNumberRequired
                    CodeDto.ALREADY_SUCCESS -> UserPaymentMethodContracts.AddPaymentMethod.Error.AlreadySuccess
                    CodeDto.PAYMENT_METHOD_ALREADY_EXISTS -> UserPaymentMethodContracts.AddPaymentMethod.Error.AlreadyExists
                    CodeDto.MAX_NUMBER_OF_PAYMENT_METHODS_REACHED -> UserPaymentMethodContracts.AddPaymentMethod.Error.MaxNumberReached
                    CodeDto.NAME_UNKNOWN -> UserPaymentMethodContracts.AddPaymentMethod.Error.InvalidName
                    CodeDto.DATE_OF_BIRTH_UNKNOWN -> UserPaymentMethodContracts.AddPaymentMethod.Error.InvalidDateOfBirth
                    // An error code carries no response body, so no corrected address is available
                    CodeDto.ADDRESS_CORRECTED -> mapToAddressCorrected(null)
                    CodeDto.ADDRESS_UNKNOWN -> UserPaymentMethodContracts.AddPaymentMethod.Error.AddressUnknown
                    CodeDto.HOUSE_NUMBER_UNKNOWN -> UserPaymentMethodContracts.AddPaymentMethod.Error.AddressUnknown
                    CodeDto.PAYMENT_METHOD_REGISTRATION_PENDING -> UserSepaContracts.AddSepa.Error.Pending
                    CodeDto.BANK_ACCOUNT_NOT_PLAUSIBLE -> UserSepaContracts.AddSepa.Error.BankAccountNotPlausible
                    CodeDto.CREDIT_RATING_UNKNOWN -> UserSepaContracts.AddSepa.Error.CreditRatingFailed
                    CodeDto.CARD_NOT_FOUND -> UserCardContracts.AddCard.Error.CardNotFound
                    CodeDto.CARD_REPLACED -> UserCardContracts.AddCard.Error.CardReplaced
                    CodeDto.PIN_REQUIRED -> UserCardContracts.AddCard.Error.PinRequired
                    CodeDto.INVALID_PIN -> UserCardContracts.AddCard.Error.InvalidPin
                    CodeDto.CARD_HOLDER_REQUIRED -> UserCardContracts.AddCard.Error.CardHolderRequired
                    else -> code.mapToError()
                }
            }
            Result.Failure(domainError)
        }
    }

    /**
     * Example: a dto whose correctedAddress is set gives AddressCorrected holding that address
     * mapped by AddressDtoMapper. A null dto, or a dto whose correctedAddress is null, gives
     * AddressUnknown. So the ApiError.Code path, which passes null, always yields AddressUnknown.
     */
    private fun mapToAddressCorrected(dto: AddPaymentMethodResponseDto?): Error = dto
        ?.correctedAddress
        ?.let { UserPaymentMethodContracts.AddPaymentMethod.Error.AddressCorrected(with(AddressDtoMapper) { it.mapToAddress() }) }
        ?: UserPaymentMethodContracts.AddPaymentMethod.Error.AddressUnknown
}
