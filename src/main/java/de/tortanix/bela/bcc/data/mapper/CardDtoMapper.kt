/*
 * Converts between the card API DTOs and domain types for fetching a card and completing its
 * registration. The public Result extensions map only Success values and pass Failure errors
 * through unchanged.
 */
package de.tortanix.bela.bcc.data.mapper

import de.tortanix.bela.bcc.data.api.dto.CompleteCardRequestDto
import de.tortanix.bela.bcc.data.api.dto.CompleteCardResponseDto
import de.tortanix.bela.bcc.data.api.dto.GetCardResponseDto
import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.domain.model.CardSecurity
import de.tortanix.bela.bcc.domain.model.contract.CardContracts.AddCard
import de.tortanix.data.Error
import de.tortanix.data.Result

object CardDtoMapper {
    fun Result<GetCardResponseDto, Error>.mapToResult(): Result<Card, Error> = when (this) {
        is Result.Success -> Result.Success(value.mapToResult())
        is Result.Failure -> Result.Failure(error)
    }

    /**
     * Only the card number and two-factor secret come from the response. Holder, mobile and expiry
     * are null, and every other CardSecurity field takes its constructor default.
     */
    private fun GetCardResponseDto.mapToResult(): Card {
        return Card(
            cardNumber = cardNumber,
            cardHolder = null,
            mobileNumber = null,
            security = CardSecurity(
                secret = twoFactorSecret,
            ),
            expiryDate = null
        )
    }

    fun Result<CompleteCardResponseDto, Error>.mapToResult(card: Card): Result<AddCard.Success, Error> = when (this) {
        is Result.Success -> Result.Success(value.mapToResult(card))
        is Result.Failure -> Result.Failure(error)
    }

    /**
     * The response body is not read. The success value wraps the card the caller passed in.
     */
    private fun CompleteCardResponseDto.mapToResult(card: Card): AddCard.Success {
        return AddCard.Success(
            card = card
        )
    }

    /**
     * A missing holder name or mobile number is sent as an empty string rather than null.
     */
    fun AddCard.Request.mapToDto(): CompleteCardRequestDto {
        return CompleteCardRequestDto(
            name = card.cardHolder ?: "",
            mobilephone = card.mobileNumber ?: ""
        )
    }
}
