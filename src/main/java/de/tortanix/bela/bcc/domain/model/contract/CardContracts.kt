package de.tortanix.bela.bcc.domain.model.contract

import de.tortanix.bela.bcc.domain.model.Card

object CardContracts {

    object AddCard {
        data class Request(
            val code: String,
            val card: Card
        )

        data class Success(
            val card: Card
        )

        /**
         * Subtypes of de.tortanix.data.Error, so they can be returned as the error side of the
         * repository's Outcome.
         */
        sealed interface Error : de.tortanix.data.Error {
            data object AlreadyExists : Error
        }
    }

    object DeleteCard {
        data object Request
        data object Success
    }

    object GetCard {
        data class Request(val code: String)

        sealed interface Error : de.tortanix.data.Error {
            data object AlreadyExists : Error
        }
    }
}
