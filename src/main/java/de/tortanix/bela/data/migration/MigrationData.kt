/*
 * Carries account, device and settings values from a prior install, with an optional shopping
 * list, and lazily derives tokens and the device secret from the raw fields.
 */
package de.tortanix.bela.data.migration

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.api.dto.TokenDto
import de.tortanix.api.internal.mapper.toAccessToken
import de.tortanix.api.internal.mapper.toRefreshToken
import de.tortanix.api.internal.security.DeviceSecret
import de.tortanix.api.internal.security.Token

@XamarinMigration
data class MigrationData(
        val token: TokenDto?,
        val secretString: String?,
        val deviceId: String?,
        val pushId: String?,
        val favoriteStore: String?,
        val favoriteRecipes: List<String>?,
        val shoppingList: MigrationShoppingList?,
        val nightModeType: Int,
        val isReceiptEnabled: Boolean,
        val isErrorReportingEnabled: Boolean,
        val isAnalyticsEnabled: Boolean
) : DataTransferObject() {

    init {
        // Calls the base deserialization hook during construction, so it runs for every instance.
        onDeserialized()
    }

    val accessToken by lazy { token?.run { toAccessToken(this) } }
    val refreshToken by lazy { token?.run { toRefreshToken(this) } }
    val deviceSecret by lazy {
        secretString?.run {
            DeviceSecret(this)
        }
    }

    /**
     * Returns true only if the token exists, is valid and is not expired, and the secret is
     * non-blank. A valid token with a blank secret still gives false.
     */
    fun isUserAuthorized(): Boolean {
        return when {

            token == null || !token.isValid() || token.isExpired() -> false
            secretString.isNullOrBlank() -> false
            else -> true
        }
    }

}
