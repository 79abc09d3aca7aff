/*
 * Wraps an in-memory list as a successful, unpaged ListResponseDto.
 */
@file:JvmName("ListResponseDtoKt")

package de.tortanix.api.dto.response

import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.DataTransferObject

/**
 * Runs onDeserialized on a copy of the list, dropping invalid items.
 */
fun <T : DataTransferObject> List<T>.asListResponse(): ListResponseDto<T> =
    ListResponseDto(
        code = CodeDto.SUCCESS,
        internalItems = this.toMutableList()
    ).apply { onDeserialized() }
