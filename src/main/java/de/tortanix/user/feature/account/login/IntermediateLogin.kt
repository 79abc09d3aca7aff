package de.tortanix.user.feature.account.login

import de.tortanix.user.domain.model.contract.AuthContracts

/**
 * A login that stopped at the device limit: the request that was sent and the error with the token
 * that lets a device be removed and the login be retried.
 */
internal data class IntermediateLogin(
    val request: AuthContracts.Login.Request,
    val error: AuthContracts.Login.Error.DeviceCountExceeded,
) {
    val token: String
        get() = error.token
}
