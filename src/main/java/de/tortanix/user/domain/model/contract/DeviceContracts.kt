package de.tortanix.user.domain.model.contract

object DeviceContracts {

    object DeleteDevice {
        /**
         * Deletes a device of the signed-in user.
         */
        data class Request(val id: String)

        /**
         * Deletes a device with the token of a login that exceeded the device limit, without a
         * session.
         */
        class TokenRequest(val id: String, token: String) : AuthContracts.Token.Request(token)

        data object Success
    }
}
