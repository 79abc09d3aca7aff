/*
 * Maps the verification API response into a domain MobileCode result. Failures pass through
 * unchanged.
 */
package de.tortanix.bela.bcc.data.mapper

import de.tortanix.bela.bcc.data.api.dto.VerificationResponseDto
import de.tortanix.bela.bcc.domain.model.contract.MobileContracts.MobileCode
import de.tortanix.data.Error
import de.tortanix.data.Result

object MobileCodeDtoMapper {
    fun Result<VerificationResponseDto, Error>.mapToResult(): Result<MobileCode.Result, Error> = when (this) {
        is Result.Success -> Result.Success(value.mapToResult())
        is Result.Failure -> Result.Failure(error)
    }

    /**
     * When isApproved is true the result is Verified, and otherwise Pending. Both carry the
     * response's to value.
     */
    private fun VerificationResponseDto.mapToResult(): MobileCode.Result = if (isApproved) {
        MobileCode.Result.Verified(to)
    } else {
        MobileCode.Result.Pending(to)
    }
}
