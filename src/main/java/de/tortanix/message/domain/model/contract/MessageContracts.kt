package de.tortanix.message.domain.model.contract

object MessageContracts {

    object DeleteMessage {
        data class Request(
            val id: String
        )

        data object Success

        interface Error : de.tortanix.data.Error
    }

    object UpdateMessage {
        sealed class Request(val id: String) {
            class Read(id: String) : Request(id)
            class Unread(id: String) : Request(id)
        }

        data class Success(
            val read: Boolean
        )

        interface Error : de.tortanix.data.Error
    }
}
