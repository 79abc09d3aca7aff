package de.tortanix.user.data.mapper.account

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.foldByCode
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.data.api.user.dto.SignUpResponseDto
import de.tortanix.user.domain.model.contract.AccountContracts

internal object SignUpDtoMapper {

    /**
     * On success the activation code was sent to the returned email and expires at the returned
     * date. An email already in use counts as a taken username.
     */
    fun Result<SignUpResponseDto, ApiError>.mapToResult(): Result<AccountContracts.SignUp.Success, Error> =
        foldByCode(
            onSuccess = { value -> Result.Success(AccountContracts.SignUp.Success(value.email, value.expirationDate)) },
            onFailure = { _, code ->
                when (code) {
                    CodeDto.USERNAME_ALREADY_EXISTS, CodeDto.EMAIL_ALREADY_EXISTS ->
                        AccountContracts.SignUp.Error.UsernameAlreadyTaken
                    CodeDto.MOBILE_NUMBER_ALREADY_EXISTS -> AccountContracts.SignUp.Error.MobileAlreadyTaken
                    CodeDto.REGISTRATION_PENDING -> AccountContracts.SignUp.Error.Pending
                    else -> code.mapToError()
                }
            },
        )
}
