/*
 * Turns the API result of an account activation into a domain result. A SUCCESS body gives the
 * activated username, the codes listed below give activation errors, and any other code goes to
 * the shared mapToError.
 */
package de.tortanix.user.data.mapper.account

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.foldByCode
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.data.api.user.dto.ActivateAccountResponseDto
import de.tortanix.user.domain.model.contract.AccountContracts

internal object ActivateAccountDtoMapper {

    /**
     * Only SUCCESS activates; ALREADY_SUCCESS and a used code mean the account was already active.
     */
    fun Result<ActivateAccountResponseDto, ApiError>.mapToResult(): Result<AccountContracts.Activate.Success, Error> =
        foldByCode(
            codes = listOf(CodeDto.SUCCESS),
            onSuccess = { value -> Result.Success(AccountContracts.Activate.Success(value.username)) },
            onFailure = { _, code ->
                when (code) {
                    // Each activation-specific code maps to its own error, so callers can tell a
                    // wrong code from an expired one.
                    CodeDto.INVALID_CODE -> AccountContracts.Activate.Error.InvalidCode
                    CodeDto.CODE_EXPIRED -> AccountContracts.Activate.Error.CodeExpired
                    CodeDto.ALREADY_SUCCESS, CodeDto.CODE_ALREADY_USED -> AccountContracts.Activate.Error.AlreadyActivated
                    else -> code.mapToError()
                }
            },
        )
}
