package de.tortanix.user.data.mapper.account

import de.tortanix.user.data.api.user.dto.LoginRequestDto
import de.tortanix.user.domain.model.contract.AuthContracts

internal object LoginDomainMapper {

    /**
     * Credentials are sent as username and password, a retry only with the token of the login
     * that exceeded the device limit.
     */
    fun AuthContracts.Login.Request.mapToDto(): LoginRequestDto =
        when (this) {
            is AuthContracts.Login.Request.CredentialsRequest -> LoginRequestDto(
                username = username,
                password = password,
                token = null,
            )
            is AuthContracts.Login.Request.TokenRequest -> LoginRequestDto(
                username = null,
                password = null,
                token = token,
            )
        }
}
