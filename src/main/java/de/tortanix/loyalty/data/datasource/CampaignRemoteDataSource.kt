/*
 * Loads campaigns and card programs from two remote APIs and returns them as domain campaigns or
 * as a single domain error. Both requests run at the same time on the IO dispatcher. The program
 * response is converted first, because campaign mapping needs the program list. A response counts
 * as success only when the call succeeded and its body also reports one of CodeDto.successCodes. A
 * program failure takes precedence over any campaign outcome.
 */
package de.tortanix.loyalty.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.loyalty.data.api.CampaignApi
import de.tortanix.loyalty.data.mapper.CampaignDtoMapper
import de.tortanix.wallet.data.api.card.CardApi
import de.tortanix.wallet.data.mapper.ProgramDtoMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class CampaignRemoteDataSource @Inject constructor(
    private val campaignsApi: CampaignApi,
    private val programsApi: CardApi,
) : CampaignDataSource {

    override suspend fun getList(): Result<List<Campaign>, Error> =
        withContext(Dispatchers.IO) {
            // Both requests are started before either is awaited, so the total wait is roughly
            // that of the slower call.
            val campaignsAwait = async { campaignsApi.getCampaigns() }
            val programsAwait = async { programsApi.getPrograms() }

            val cardProgramsResult = programsAwait.await()
            val campaignsResult = campaignsAwait.await()

            val successCodes = CodeDto.successCodes

            // This turns the raw program response into either a program list or a domain Error.
            val programsResult = when (cardProgramsResult) {
                is Result.Success if cardProgramsResult.value.isSuccessful(successCodes) -> {
                    Result.Success(with(ProgramDtoMapper) { cardProgramsResult.value.mapToProgramList() })
                }

                is Result.Success -> {
                    // The call went through, but the body code is not a success code, so that code
                    // decides the error.
                    Result.Failure(cardProgramsResult.value.code.mapToError())
                }

                is Result.Failure -> {
                    // ResetRequired is reported as Unauthorized, the same as Unauthorized itself.
                    val error = when (val apiError = cardProgramsResult.error) {
                        is ApiError.Exception -> Error.Failure
                        is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                        is ApiError.Unauthorized -> Error.Unauthorized
                        is ApiError.ResetRequired -> Error.Unauthorized
                        is ApiError.BadRequest -> Error.Data.BadRequest
                        is ApiError.BadResponse -> Error.Network.ServerError
                        is ApiError.Code -> apiError.code.mapToError()
                    }
                    Result.Failure(error)
                }
            }

            // Campaigns are only mapped when programs loaded, so a successful campaign response is
            // dropped if programs failed.
            when (programsResult) {
                is Result.Success -> {
                    val programs = programsResult.value

                    when (val result = campaignsResult) {
                        is Result.Success if result.value.isSuccessful(successCodes) -> {
                            // Campaign items are mapped against the loaded programs.
                            Result.Success(with(CampaignDtoMapper) { result.value.items.mapToCampaignList(programs) })
                        }

                        is Result.Success -> {
                            Result.Failure(result.value.code.mapToError())
                        }

                        is Result.Failure -> {
                            // Campaign transport errors use the same ApiError-to-Error mapping as
                            // programs.
                            val error = when (val apiError = result.error) {
                                is ApiError.Exception -> Error.Failure
                                is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                                is ApiError.Unauthorized -> Error.Unauthorized
                                is ApiError.ResetRequired -> Error.Unauthorized
                                is ApiError.BadRequest -> Error.Data.BadRequest
                                is ApiError.BadResponse -> Error.Network.ServerError
                                is ApiError.Code -> apiError.code.mapToError()
                            }
                            Result.Failure(error)
                        }
                    }
                }

                is Result.Failure -> {
                    // The program error is passed through unchanged.
                    Result.Failure(programsResult.error)
                }
            }
        }
}
