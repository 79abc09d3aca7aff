/*
 * True only if this exact instance, by identity rather than equals, is among the arguments.
 */
package de.tortanix.api.validation

import de.tortanix.api.dto.CodeDto

fun CodeDto.anyOf(
    vararg codes: CodeDto
): Boolean = codes.any { it === this }
