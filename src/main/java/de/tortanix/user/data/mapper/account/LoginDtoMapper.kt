package de.tortanix.user.data.mapper.account

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.foldByCode
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.data.api.user.dto.LoginResponseDto
import de.tortanix.user.data.mapper.user.UserDtoMapper
import de.tortanix.user.domain.model.contract.AuthContracts

internal object LoginDtoMapper {

    /**
     * A successful login carries the customer. Too many devices gives the token to continue with,
     * which only a delivered body holds; without it the code maps to a generic error.
     */
    fun Result<LoginResponseDto, ApiError>.mapToResult(): Result<AuthContracts.Login.Success, Error> =
        foldByCode(
            onSuccess = { value ->
                value.customer
                    ?.let { Result.Success(AuthContracts.Login.Success(with(UserDtoMapper) { it.mapToUser() })) }
                    ?: Result.Failure(Error.Network.ServerError)
            },
            onFailure = { value, code ->
                val token = value?.deviceToken
                when {
                    code == CodeDto.TOO_MANY_DEVICES && token != null ->
                        AuthContracts.Login.Error.DeviceCountExceeded(token, value.deviceTokenExpirationDate)
                    code == CodeDto.REGISTRATION_PENDING -> AuthContracts.Login.Error.NotActivated
                    else -> code.mapToError()
                }
            },
        )
}
