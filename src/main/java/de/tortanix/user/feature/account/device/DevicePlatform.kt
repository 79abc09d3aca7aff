/*
 * Maps a DevicePlatform to display text: iOS and Android get localized strings, and any other
 * value shows its toString() result.
 */
package de.tortanix.user.feature.account.device

import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.DevicePlatform
import de.tortanix.user.feature.R

fun DevicePlatform.toUiText(): UiText = when (this) {
    DevicePlatform.IOS -> R.string.device_platform_ios.toUiText()
    DevicePlatform.ANDROID -> R.string.device_platform_android.toUiText()
    else -> toString().toUiText()
}
