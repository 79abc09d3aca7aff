package de.tortanix.message.domain.model

typealias UAMessage = com.urbanairship.messagecenter.Message
