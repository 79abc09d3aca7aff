@file:JvmName("ApiResponseDtoKt")

package de.tortanix.api.dto.response

import de.tortanix.api.dto.CodeDto

/** Returns [ApiResponseDto.errors] joined by a space or an empty string */
val ApiResponseDto.message: String get() = errors?.joinToString(" ") ?: ""

/**
 * Passing no codes gives an empty list, which never counts as successful.
 */
fun ApiResponseDto?.isSuccessful(vararg codeDto: CodeDto) = isSuccessful(codeDto.asList())
/**
 * False for null or invalid responses; code is read only after both checks pass.
 */
fun ApiResponseDto?.isSuccessful(codes: List<CodeDto> = CodeDto.successCodes) =
    this != null && this.isValid() && this.code in codes

/** Returns `true` if [ApiResponseDto.code] is `=` [other], `false` otherwise */
infix fun ApiResponseDto?.hasCode(other: CodeDto) = this?.code == other
