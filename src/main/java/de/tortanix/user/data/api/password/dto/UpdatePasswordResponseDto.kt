package de.tortanix.user.data.api.password.dto

import de.tortanix.api.dto.response.ApiResponseDto

/**
 * Response [ApiResponseDto] for updating password.
 */
class UpdatePasswordResponseDto: ApiResponseDto()
