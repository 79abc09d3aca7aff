/*
 * Fetches card programs from CardApi and converts every outcome into a data-layer Result. A
 * transport-level success is still checked against CodeDto.successCodes, so a response carrying a
 * non-success code becomes a Failure derived from that code. A transport failure is translated
 * according to its ApiError kind. Card issuing is forwarded to the API and converted by
 * IssueCardMapper.
 */
package de.tortanix.wallet.data.datasource.program

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.wallet.data.api.card.CardApi
import de.tortanix.wallet.data.mapper.IssueCardMapper
import de.tortanix.wallet.data.mapper.ProgramDtoMapper
import de.tortanix.wallet.domain.model.CardProgram
import de.tortanix.wallet.domain.model.contract.UserCardContracts
import javax.inject.Inject

class ProgramRemoteDataSource @Inject constructor(
    private val api: CardApi,
) : ProgramDataSource {

  override suspend fun getList(): Result<List<CardProgram>, Error> {
    val result = api.getPrograms()
    val successCodes = CodeDto.successCodes
    return when (result) {
      is Result.Success -> {
        val value = result.value
        // The body's own code decides success here, independent of the call having returned
        // Success.
        if (value.isSuccessful(successCodes)) {
          Result.Success(with(ProgramDtoMapper) { value.mapToProgramList() })
        } else {
          Result.Failure(value.code.mapToError())
        }
      }
      is Result.Failure -> {
        // Translates API errors into data layer errors
        val error = when (val apiError = result.error) {
          is ApiError.Exception -> Error.Failure
          is ApiError.ConnectionError -> Error.Network.ConnectionFailed
          is ApiError.Unauthorized -> Error.Unauthorized
          is ApiError.ResetRequired -> Error.Unauthorized
          is ApiError.BadRequest -> Error.Data.BadRequest
          is ApiError.BadResponse -> Error.Network.ServerError
          is ApiError.Code -> apiError.code.mapToError()
        }
        // ApiError.Unauthorized and ApiError.ResetRequired both map to Error.Unauthorized, so
        // callers cannot distinguish them.
        Result.Failure(error)
      }
    }
  }

  /**
   * @todo: API should support code issuing
   */
  @Deprecated("TODO: API should support code issuing")
  suspend fun issueCard(
      request: UserCardContracts.IssueCard.Request,
  ): Result<UserCardContracts.IssueCard.Success, Error> {
    // The API result goes through IssueCardMapper.mapToResult, so its errors follow that mapper
    // rather than the translation in getList.
    return with(IssueCardMapper) { api.issueCard(request.cardProgramId).mapToResult() }
  }
}
