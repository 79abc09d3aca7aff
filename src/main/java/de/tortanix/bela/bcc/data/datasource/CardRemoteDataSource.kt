/*
 * Fetches and registers cards through the API, converting requests to DTOs and responses to Result
 * with the mapper extensions.
 */
package de.tortanix.bela.bcc.data.datasource

import de.tortanix.bela.bcc.data.api.VerifyAppApi
import de.tortanix.bela.bcc.data.mapper.CardDtoMapper.mapToDto
import de.tortanix.bela.bcc.data.mapper.CardDtoMapper.mapToResult
import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.domain.model.contract.CardContracts
import de.tortanix.data.Error
import de.tortanix.data.Result
import javax.inject.Inject

class CardRemoteDataSource @Inject constructor(val api: VerifyAppApi) {

    suspend fun getCard(request: CardContracts.GetCard.Request): Result<Card, Error> =
        api
            .getCard(request.code)
            .mapToResult()

    /**
     * The request's code and card go out as a DTO, and the original card is passed to mapToResult
     * along with the response.
     */
    suspend fun registerCard(request: CardContracts.AddCard.Request): Result<CardContracts.AddCard.Success, Error> =
        api
            .completeCard(request.code, request.mapToDto())
            .mapToResult(request.card)
}
