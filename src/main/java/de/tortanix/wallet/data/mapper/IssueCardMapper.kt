/*
 * Turns the raw result of an issue-card call into a domain result. A transport-level success is
 * still checked against the accepted response codes before the card details are mapped, and each
 * transport error is reduced to a domain error.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Result
import de.tortanix.wallet.data.api.card.dto.CardResponseDto
import de.tortanix.wallet.domain.model.contract.UserCardContracts

object IssueCardMapper {
    fun Result<CardResponseDto, ApiError>.mapToResult(): Result<UserCardContracts.IssueCard.Success, de.tortanix.data.Error> {
        return when (this) {
            is Result.Success -> {
                val response = value
                // A response can arrive without a transport error yet carry a non-success code; in
                // that case the code is mapped to a failure and no card details are built.
                if (response.isSuccessful(CodeDto.successCodes)) {
                    Result.Success(
                        UserCardContracts.IssueCard.Success(
                            with(CardDetailsDtoMapper) { response.mapToCardDetails() }
                        )
                    )
                } else {
                    Result.Failure(response.code.mapToError())
                }
            }
            is Result.Failure -> {
                // Unauthorized and ResetRequired both become Unauthorized, and exceptions become a
                // generic failure; only a Code error reuses the server code mapping.
                when (val error = error) {
                    is ApiError.Exception -> Result.Failure(de.tortanix.data.Error.Failure)
                    is ApiError.ConnectionError -> Result.Failure(de.tortanix.data.Error.Network.ConnectionFailed)
                    is ApiError.Unauthorized -> Result.Failure(de.tortanix.data.Error.Unauthorized)
                    is ApiError.ResetRequired -> Result.Failure(de.tortanix.data.Error.Unauthorized)
                    is ApiError.BadRequest -> Result.Failure(de.tortanix.data.Error.Data.BadRequest)
                    is ApiError.BadResponse -> Result.Failure(de.tortanix.data.Error.Network.ServerError)
                    is ApiError.Code -> Result.Failure(error.code.mapToError())
                }
            }
        }
    }
}
