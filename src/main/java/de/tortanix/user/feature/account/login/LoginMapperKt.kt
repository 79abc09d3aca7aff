/*
 * Maps login screen types to and from auth types by copying state with a new loading flag, turning
 * the form into a credentials request, and choosing an error string.
 */
@file:JvmName("LoginMapperKt")

package de.tortanix.user.feature.account.login

import de.tortanix.data.Error
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.contract.AuthContracts
import de.tortanix.user.feature.R

internal fun LoginContract.State.update(isLoading: Boolean) =
    copy(isLoading = isLoading)

/**
 * The email text becomes the username as is, with no validation in this function.
 */
internal fun LoginContract.Form.toRequest(): AuthContracts.Login.Request =
    AuthContracts.Login.Request.CredentialsRequest(
        username = email.text,
        password = password.text,
    )

/**
 * Only NotActivated and DeviceCountExceeded get their own strings. Every other Error falls back to
 * the generic login message.
 */
internal fun Error.getMessageText(): UiText =
    when (this) {
        is AuthContracts.Login.Error.NotActivated -> R.string.error_login_not_activated
        is AuthContracts.Login.Error.DeviceCountExceeded -> R.string.error_too_many_devices
        else -> R.string.error_login
    }.toUiText()
