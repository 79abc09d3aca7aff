/*
 * Stores the device's registration id and its auth credentials (device secret, access token and
 * refresh token) in ApiPreferences and decides whether the client may make authorized calls. The
 * public entry points validateRegistration, validateAuthorizedAccess, onLogin and reset share one
 * Mutex, so registration, token refresh and credential writes do not interleave. Network work goes
 * through withAccess, which needs accessHandle to be set first. Validation yields
 * AccessValidation: Success; Unauthorized when registration fails or no access token is stored;
 * ResetRequired when stored data is invalid or a token refresh cannot go ahead.
 */
package de.tortanix.api.internal.data

import de.tortanix.api.ApiError
import de.tortanix.api.ClientDevice
import de.tortanix.api.auth.AuthStateOwner
import de.tortanix.api.dto.DevicePlatformDto
import de.tortanix.api.dto.TokenDto
import de.tortanix.api.internal.ApiPreferences
import de.tortanix.api.internal.InternalApi
import de.tortanix.api.internal.dto.RegisterDeviceRequestDto
import de.tortanix.api.internal.dto.RegisterDeviceResponseDto
import de.tortanix.api.internal.dto.TokenResponseDto
import de.tortanix.api.internal.header.AccessTokenHeader
import de.tortanix.api.internal.header.AuthorizationHeader
import de.tortanix.api.internal.mapper.toAccessToken
import de.tortanix.api.internal.mapper.toRefreshToken
import de.tortanix.api.internal.security.DeviceSecret
import de.tortanix.api.internal.security.Token
import de.tortanix.api.validation.AccessValidation
import de.tortanix.data.Result
import de.tortanix.data.serialization.SerializableUtils
import de.tortanix.log.logger

import javax.inject.Inject

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataVault @Inject constructor(
    val device: ClientDevice,
    private val preferences: ApiPreferences
) : AuthStateOwner {

    /**
     * Supplies the InternalApi on demand. While it is null, withAccess returns a Failure, so
     * registration reports Unauthorized and token refresh reports ResetRequired.
     */
    var accessHandle: (suspend () -> InternalApi)? = null
    private val log by logger()

    /**
     * Kotlin's Mutex is not reentrant, so a method already running inside lock must not call
     * another locked method such as reset or onLogin, or it would suspend forever.
     */
    private val mutex = Mutex()

    /**
     * Runs [action] while the vault is locked.
     * A non-local return from [action] skips the finish log; the lock is released either way.
     */
    private suspend inline fun <T> lock(action: () -> T): T {
        // isLocked is read before the lock is taken, so the logged state can already be stale. It
        // is used only for the log message.
        log.verbose { "Try to access vault (locked=${mutex.isLocked})." }
        return mutex.withLock {
            log.verbose { "Access granted: Lock vault." }
            val result = action()
            log.verbose { "Work finished: Unlock vault." }
            result
        }
    }

    /**
     * - Checks if the device has been registered to the client.
     * - If the device has been registered, the result is [AccessValidation.Success].
     * - If the device must be registered to the client:
     *      - Tries to register.
     *      - [AccessValidation.Success] if successful else [AccessValidation.Unauthorized].
     */
    suspend fun validateRegistration(): AccessValidation = lock {
        log.verbose { "Validate device registration." }
        // A stored id counts as registered without any network call. Only when no id is stored
        // does the result of the registration attempt decide.
        val registrationValid = when {
            isDeviceRegistered() -> true
            !registerDevice() -> false
            else -> true
        }
        val validation = if (registrationValid) {
            AccessValidation.Success.also { log.verbose { "Device is registered." } }
        } else {
            AccessValidation.Unauthorized("Device registration failed.")
        }
        return validation.also { log.debug { "Validation finished with result: '$it'." } }
    }

    /**
     * - Checks if the device secret and access token are present and valid.
     * - If both are valid, the result is [AccessValidation.Success].
     * - The access token is refreshed if the current access token is expired:
     *      - Tries to refresh the access token.
     *      - [AccessValidation.Success] if successful.
     *      - [AccessValidation.ResetRequired] if token refresh failed.
     * - [AccessValidation.ResetRequired] if the device secret or a token is invalid.
     * - [AccessValidation.Unauthorized] if the access token is not present.
     */
    suspend fun validateAuthorizedAccess(): AccessValidation = lock {
        log.verbose { "Validate authorized access." }
        // The device secret is checked first. For example, if the secret is missing but a good
        // access token is stored, the result is still ResetRequired, and the token is never read
        // or refreshed.
        val validation = validateDeviceSecret(getDeviceSecret()).let {
            if (it is AccessValidation.Success) validateAccessToken(getAccessToken()) else it
        }
        return validation.also { log.debug { "Validation finished with: '$it'." } }
    }

    suspend fun getDeviceId(): String? = preferences.getDeviceId()

    /**
     * Registration is judged only by whether an id is stored locally. The server is not asked.
     */
    suspend fun isDeviceRegistered() = getDeviceId() != null

    private suspend fun setDeviceId(id: String?) = preferences.setDeviceId(id)

    private suspend fun registerDevice(): Boolean {
        val request = createRegisterDeviceRequest()
        // If accessHandle is unset, withAccess gives a Failure here, so registration reports false
        // and no id is stored.
        return onRegisterDevice(withAccess { it.registerDevice(request) })
    }

    private suspend fun onRegisterDevice(result: Result<RegisterDeviceResponseDto, ApiError>): Boolean {
        // On success, the server-assigned id is persisted before true is returned. That makes
        // later isDeviceRegistered checks pass without another request.
        return when (result) {
            is Result.Success -> setDeviceId(result.value.id).let { true }
            is Result.Failure -> false
        }
    }

    /**
     * The platform is always ANDROID. The other fields are read from the injected ClientDevice.
     */
    private fun createRegisterDeviceRequest() = RegisterDeviceRequestDto(
        DevicePlatformDto.ANDROID,
        device.model,
        device.osVersion,
        device.manufacturer,
        device.id
    )

    private suspend fun getAccessToken(): Token? = preferences.getAccessToken()

    /**
     * The checks run in this order: a missing token gives Unauthorized, an invalid one gives
     * ResetRequired, an unexpired one gives Success, and only an expired but well-formed token
     * leads to a refresh using the stored refresh token.
     */
    private suspend fun validateAccessToken(accessToken: Token?): AccessValidation {
        return when {
            accessToken == null -> AccessValidation.Unauthorized("Access token not present.")
                .also { log.info { "Access token not present." } }

            SerializableUtils.isModelNotValid(accessToken) -> AccessValidation.ResetRequired("Invalid access token.")
                .also { log.warning("Reset required: Invalid access token.") }

            !accessToken.isExpired() -> AccessValidation.Success
                .also { log.verbose { "Access token is valid." } }

            else -> log.info { "Access token is expired." }.let { refreshToken(preferences.getRefreshToken()) }
        }
    }

    /**
     * Every failure in this path is ResetRequired, unlike a missing access token. The refresh
     * token's value goes to the API only after it has passed the null, model and expiry checks.
     */
    private suspend fun refreshToken(token: Token?): AccessValidation {
        return when {
            token == null -> AccessValidation.ResetRequired("Refresh token not present.")
                .also { log.warning("Reset required: Refresh token not present.") }

            SerializableUtils.isModelNotValid(token) -> AccessValidation.ResetRequired("Invalid refresh token.")
                .also { log.warning("Reset required: Invalid refresh token.") }

            token.isExpired() -> AccessValidation.ResetRequired("Refresh token expired.")
                .also { log.info { "Reset required: Refresh token expired." } }

            else -> log.verbose { "Refresh token is valid. Refresh access token." }
                .let { withAccess { api -> api.refreshToken(token.value) } }
                .let { onTokenResponse(it) }
        }
    }

    /**
     * On success, the new access and refresh tokens are written before Success is returned. The
     * device secret is left as it was.
     */
    private suspend fun onTokenResponse(result: Result<TokenResponseDto, ApiError>): AccessValidation {
        return when (result) {
            is Result.Success -> log.verbose { "Access token refreshed." }
                .let { result.value.token }
                .apply { saveTokenResponse(this) }
                .let { AccessValidation.Success }

            is Result.Failure -> AccessValidation.ResetRequired("Refresh token failed.")
                .also { log.warning("Reset required: Refresh token failed with response:\n$result") }
        }
    }

    /**
     * These are two separate writes. Callers reach this while holding the vault lock, so other
     * locked operations cannot see the access token updated while the refresh token is not yet.
     */
    private suspend fun saveTokenResponse(tokens: TokenDto) {
        preferences.setAccessToken(tokens.toAccessToken())
        preferences.setRefreshToken(tokens.toRefreshToken())
    }

    private suspend fun getDeviceSecret(): DeviceSecret? = preferences.getDeviceSecret()

    private fun validateDeviceSecret(deviceSecret: DeviceSecret?): AccessValidation {
        return when {
            deviceSecret == null -> AccessValidation.ResetRequired("Device secret not present.")
                .also { log.info { "Reset required: Device secret not present." } }

            SerializableUtils.isModelNotValid(deviceSecret) -> AccessValidation.ResetRequired("Invalid device secret.")
                .also { log.warning("Reset required: Invalid device secret.") }

            else -> AccessValidation.Success
                .also { log.verbose { "Device secret is valid." } }
        }
    }

    /**
     * This runs without the lock and does not check expiry. Any missing or invalid secret or token
     * gives null, not a validation result.
     */
    suspend fun getAccessTokenHeader(): AuthorizationHeader? {
        val secret = preferences.getDeviceSecret()
        if (secret == null || SerializableUtils.isModelNotValid(secret)) return null
        val accessToken = preferences.getAccessToken()
        if (accessToken == null || SerializableUtils.isModelNotValid(accessToken)) return null
        return AccessTokenHeader(secret.value, accessToken.value)
    }

    suspend fun onLogin(authData: AuthData?) = lock {
        setAuthData(authData)
    }

    /**
     * When the data is null or not valid, all three credentials are cleared together, so part of a
     * login is never kept. The device id is not touched here.
     */
    private suspend fun setAuthData(authData: AuthData?) {
        log.debug { "Save auth data (present=${authData != null})." }
        val isValid = authData.isValid()
        log.debug { "Auth data valid=$isValid" }
        preferences.setDeviceSecret(if (isValid) authData?.deviceSecret else null)
        preferences.setAccessToken(if (isValid) authData?.accessToken else null)
        preferences.setRefreshToken(if (isValid) authData?.refreshToken else null)
    }

    /**
     * This runs without the lock. It requires both the access token and the device secret to be
     * present and to report isValid(). The refresh token is not consulted.
     */
    override suspend fun isAuthenticated(): Boolean {
        return preferences.getAccessToken()?.isValid() == true &&
                preferences.getDeviceSecret()?.isValid() == true
    }

    /**
     * The device id is cleared first, then the credentials. The next validateRegistration will
     * then register the device again.
     */
    suspend fun reset() = lock {
        log.verbose { "Reset data." }
        setDeviceId(null)
        setAuthData(null)
        log.verbose { "Reset data finished." }
    }

    /**
     * Because this is inline, block can call suspend API methods even though its type is not
     * suspend. A null handle gives a Failure that wraps an IllegalStateException.
     */
    private suspend inline fun <M, E : ApiError> withAccess(
        block: (InternalApi) -> Result<M, E>
    ): Result<M, E> = accessHandle?.invoke()?.let(block)
        ?: Result.Failure(ApiError.Exception(IllegalStateException("Access handle not set.")) as E)

}
