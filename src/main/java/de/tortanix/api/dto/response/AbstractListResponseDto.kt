package de.tortanix.api.dto.response

import de.tortanix.api.dto.CodeDto

/**
 * Base class for DTOs that hold a list of data
 *
 * @param code The response's [CodeDto]
 */
abstract class AbstractListResponseDto<Item>(
    code: CodeDto? = null,
) : ApiResponseDto(code) {

    /**
     * Exposed read-only; subclasses choose and own the backing storage.
     */
    abstract val items: List<Item>
}
