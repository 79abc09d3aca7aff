package de.tortanix.api.dto.request

import de.tortanix.api.dto.DataTransferObject

/** Base class of DTOs for outgoing data */
open class ApiRequestDto : DataTransferObject() {
}
