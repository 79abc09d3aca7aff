package de.tortanix.user.data.mapper.account

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.foldByCode
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.data.api.user.dto.DeleteAccountResponseDto
import de.tortanix.user.domain.model.contract.AccountContracts

internal object DeleteAccountDtoMapper {

    /**
     * When the server asks for the security answer, the question comes with the response body;
     * without a body that code maps to a generic error.
     */
    fun Result<DeleteAccountResponseDto, ApiError>.mapToResult(): Result<AccountContracts.Delete.Success, Error> =
        foldByCode(
            onSuccess = { Result.Success(AccountContracts.Delete.Success) },
            onFailure = { value, code ->
                val question = value?.securityQuestion
                when {
                    code == CodeDto.SECURITY_ANSWER_REQUIRED && question != null ->
                        AccountContracts.Delete.Error.SecurityAnswerRequired(question)
                    code == CodeDto.INVALID_SECURITY_ANSWER -> AccountContracts.Delete.Error.IncorrectAnswer
                    else -> code.mapToError()
                }
            },
        )
}
