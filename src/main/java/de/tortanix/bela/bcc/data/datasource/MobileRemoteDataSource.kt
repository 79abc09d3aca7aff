/*
 * Requests and verifies mobile codes over the verification API: each request is mapped to a DTO
 * and sent, and the response is mapped back to a Result.
 */
package de.tortanix.bela.bcc.data.datasource

import de.tortanix.bela.bcc.data.api.VerificationApi
import de.tortanix.bela.bcc.data.mapper.MobileCodeDomainMapper.mapToDto
import de.tortanix.bela.bcc.data.mapper.MobileCodeDtoMapper.mapToResult
import de.tortanix.bela.bcc.domain.model.contract.MobileContracts
import de.tortanix.data.Error
import de.tortanix.data.Result
import javax.inject.Inject

class MobileRemoteDataSource @Inject constructor(private val api: VerificationApi) {
    /**
     * Both calls return Result with an out projection, so callers get some subtype of
     * MobileCode.Result rather than one fixed type.
     */
    suspend fun requestMobileCode(request: MobileContracts.MobileCode.Request.Channel): Result<out MobileContracts.MobileCode.Result, Error> =
        api
            .requestCode(request.mapToDto())
            .mapToResult()

    suspend fun verifyMobileCode(request: MobileContracts.MobileCode.Request.Verify): Result<out MobileContracts.MobileCode.Result, Error> =
        api
            .verifyCode(request.mapToDto())
            .mapToResult()
}
