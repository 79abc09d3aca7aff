/*
 * Wraps a string as a StringResponseDto, whose code is always SUCCESS.
 */
@file:JvmName("StringResponseDtoKt")

package de.tortanix.api.dto.response

fun String.asStringResponse() = StringResponseDto(content = this)
