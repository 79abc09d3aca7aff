/*
 * Error cases carried by Result failures in the data layer, with network and data errors grouped
 * under their own sealed subtypes.
 */
package de.tortanix.data

import de.tortanix.log.Log

interface Error {

    data class IllegalState(
        val cause: Throwable = IllegalStateException(),
    ) : Error {

        constructor(message: String) : this(IllegalStateException(message))

        /**
         * Logs on every construction, and copy() counts too because it runs the constructor.
         */
        init {
            Log.warning(this, cause)
        }
    }

    data object Failure : Error

    data object Unauthorized : Error

    sealed interface Network : Error {

        data object ServerError : Network

        data object ConnectionFailed : Network

        data object RequestTimeout : Network
    }

    sealed interface Data : Error {

        data object NotFound : Data

        data object BadRequest : Data

        data object ValidationFailed : Data
    }
}
