package de.tortanix.api.dto.request

import de.tortanix.api.dto.DataTransferObject

/** DTO to represent an empty request */
class EmptyRequestDto : DataTransferObject() {
}
