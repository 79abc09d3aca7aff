/*
 * Response type that adds no fields beyond ApiResponseDto.
 */
package de.tortanix.push.data.api.dto

import de.tortanix.api.dto.response.ApiResponseDto

internal class PushResponseDto : ApiResponseDto()
