/*
 * Fetches the news list from the remote API and turns the outcome into a domain Result holding
 * either News items or an Error. Even when the call itself succeeds, the response code is checked
 * against CodeDto.successCodes before NewsDtoMapper converts the body. Call failures are
 * translated case by case from ApiError into Error.
 */
package de.tortanix.news.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.mapToError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.news.data.api.NewsApi
import de.tortanix.news.data.mapper.NewsDtoMapper
import de.tortanix.news.domain.model.News
import javax.inject.Inject

internal class NewsRemoteDataSource @Inject constructor(
    private val api: NewsApi,
) : NewsDataSource {

    override suspend fun getList(): Result<List<News>, Error> {
        return when (val result = api.getNews()) {
            is Result.Success -> {
                val dto = result.value
                // A call that went through can still carry a non-success code, and that code is
                // then mapped to an Error instead of a list.
                if (dto.isSuccessful(CodeDto.successCodes)) {
                    Result.Success(with(NewsDtoMapper) { dto.mapToNewsList() })
                } else {
                    Result.Failure(dto.code.mapToError())
                }
            }
            is Result.Failure -> {
                val error = result.error
                // ResetRequired is reported as Unauthorized, just like Unauthorized. ApiError.Code
                // goes through the same code mapping as a failed response code.
                Result.Failure(
                    when (error) {
                        is ApiError.Exception -> Error.Failure
                        is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                        is ApiError.Unauthorized -> Error.Unauthorized
                        is ApiError.ResetRequired -> Error.Unauthorized
                        is ApiError.BadRequest -> Error.Data.BadRequest
                        is ApiError.BadResponse -> Error.Network.ServerError
                        is ApiError.Code ->
                            (error as ApiError.Code)
                                .code
                                .mapToError()
                    },
                )
            }
        }
    }
}
