/*
 * Split one TokenDto into an access token and an optional refresh token, each paired with its own
 * expiration date.
 */
package de.tortanix.api.internal.mapper

import de.tortanix.api.dto.TokenDto
import de.tortanix.api.internal.security.Token

internal fun TokenDto.toAccessToken(): Token {
    return Token(
        value = this.accessToken,
        expirationDate = this.accessTokenExpirationDate,
    )
}

internal fun TokenDto.toRefreshToken(): Token? {
    // A DTO without a refresh token gives null rather than a Token with no value.
    return this.refreshToken?.let {
        Token(
            value = it,
            expirationDate = this.refreshTokenExpirationDate,
        )
    }
}
